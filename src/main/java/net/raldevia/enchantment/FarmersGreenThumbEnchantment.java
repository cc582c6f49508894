/*
 * Rare ARMOR_FEET enchantment with no overrides beyond the rarity, category and slots handed to
 * Enchantment.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FarmersGreenThumbEnchantment extends Enchantment
{
    public FarmersGreenThumbEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.RARE, EnchantmentCategory.ARMOR_FEET, slots);
    }
}
