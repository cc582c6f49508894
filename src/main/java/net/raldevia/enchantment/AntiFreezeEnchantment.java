/*
 * Common enchantment limited to the ARMOR_CHEST category; everything beyond rarity, category and
 * the given slots is inherited unchanged.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AntiFreezeEnchantment extends Enchantment
{
    public AntiFreezeEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.COMMON, EnchantmentCategory.ARMOR_CHEST, slots);
    }
}
