// Plain stand-in for Minecraft's ItemStack: item, count, damage and enchantment levels.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private int damage;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item m_41720_() {
		return item;
	}

	public int m_41613_() {
		return count;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public int m_41773_() {
		return damage;
	}

	public void m_41721_(int damage) {
		this.damage = damage;
	}

	public int m_41776_() {
		return item == null ? 0 : item.maxDamage;
	}

	/** Takes the damage; true when the stack breaks (no Unbreaking in the stand-in). */
	public boolean m_220157_(int amount, RandomSource random, @Nullable ServerPlayer player) {
		if (m_41776_() <= 0)
			return false;
		damage += amount;
		// The player is ignored here; the game passes it to an advancement trigger, and it also
		// leaves stacks tagged Unbreakable undamaged.
		return damage >= m_41776_();
	}

	public void m_41663_(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}
}
