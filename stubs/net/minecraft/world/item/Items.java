// Plain stand-in for Minecraft's Items: the items the code names, and the few the tests act on,
// registered by id.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_42747_ = register("totem_of_undying", 0, null);
	public static final Item f_42741_ = register("elytra", 432, null);
	public static final Item f_42409_ = register("flint_and_steel", 64, null);
	public static final Item f_42354_ = register("turtle_helmet", 275, EquipmentSlot.HEAD);

	static {
		for (String tool : new String[] { "sword", "pickaxe", "axe", "shovel", "hoe" })
			register("diamond_" + tool, 1561, null);
		register("bow", 384, null);
		register("crossbow", 465, null);
		register("diamond_helmet", 363, EquipmentSlot.HEAD);
		register("diamond_chestplate", 528, EquipmentSlot.CHEST);
		register("diamond_leggings", 495, EquipmentSlot.LEGS);
		register("diamond_boots", 429, EquipmentSlot.FEET);
		register("stick", 0, null);
	}

	/**
	 * Each item keeps only its durability and armour slot; the game's stack size, rarity and other
	 * item properties are absent.
	 */
	private static Item register(String id, int maxDamage, @Nullable EquipmentSlot armorSlot) {
		return ForgeRegistries.ITEMS.register(new ResourceLocation(id), new Item(maxDamage, armorSlot));
	}
}
