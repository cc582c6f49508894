/*
 * Uncommon ARMOR-category enchantment that returns true from m_6591_ and false from m_6594_,
 * keeping every other rule from Enchantment.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CreepersResurgenceEnchantment extends Enchantment
{
    public CreepersResurgenceEnchantment(EquipmentSlot...slots)
    {
        super(Rarity.UNCOMMON, EnchantmentCategory.ARMOR, slots);
    }

    public boolean m_6591_()
    {
        return true;
    }

    public boolean m_6594_()
    {
        return false;
    }
}
