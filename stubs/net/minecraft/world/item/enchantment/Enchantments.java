// Plain stand-in for Minecraft's Enchantments: the vanilla ones the code names, registered by id.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	public static final Enchantment f_44980_ = register("knockback", EnchantmentCategory.WEAPON);
	public static final Enchantment f_44985_ = register("silk_touch", EnchantmentCategory.DIGGER);
	public static final Enchantment f_44987_ = register("fortune", EnchantmentCategory.DIGGER);
	public static final Enchantment f_44972_ = register("thorns", EnchantmentCategory.ARMOR);
	public static final Enchantment f_44962_ = register("mending", EnchantmentCategory.BREAKABLE);
	public static final Enchantment f_44974_ = register("frost_walker", EnchantmentCategory.ARMOR_FEET);

	private static Enchantment register(String id, EnchantmentCategory category) {
		// Each one is a bare Enchantment of rarity RARE and max level 1, so the game's levels,
		// treasure flags and the silk touch and fortune exclusion are absent.
		return ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(id), new Enchantment(Enchantment.Rarity.RARE, category, EquipmentSlot.values()) {
		});
	}
}
