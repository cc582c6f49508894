/*
 * Rare ARMOR-category enchantment with no overrides, so everything besides rarity, category and
 * the caller-supplied slots comes from the base Enchantment class.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ResilientResolveEnchantment extends Enchantment {
    public ResilientResolveEnchantment(EquipmentSlot... slots) {
        super(Rarity.RARE, EnchantmentCategory.ARMOR, slots);
    }

}
