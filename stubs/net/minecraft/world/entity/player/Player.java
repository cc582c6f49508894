// Plain stand-in for Minecraft's Player: food, inventory, profile, experience, and Forge's player
// tick and experience hooks.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;

public class Player extends LivingEntity {
	private final GameProfile profile;
	private final FoodData foodData = new FoodData();
	private final Inventory inventory = new Inventory();
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public int totalExperience;

	public Player(Level level, GameProfile profile) {
		super(null, level);
		this.profile = profile;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public GameProfile m_36316_() {
		return profile;
	}

	@Override
	public Component m_5446_() {
		return new Component(profile.getName());
	}

	public void m_6756_(int amount) {
		// Only the total is kept and a listener's changed amount is ignored; the game adds the
		// event's amount and also updates level and progress.
		if (!MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(this, amount)))
			totalExperience += amount;
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
