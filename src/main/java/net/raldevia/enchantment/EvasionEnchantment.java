/*
 * Very rare ARMOR_CHEST enchantment with m_6586_ at 4, m_6591_ true and m_6594_ false, each
 * returned as a fixed constant.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class EvasionEnchantment extends Enchantment
{
    public EvasionEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR_CHEST, slots);
    }

    public int m_6586_()
    {
        return 4;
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
