/*
 * Very rare WEAPON-category enchantment that overrides three no-argument methods with constants:
 * m_6586_ gives 3, m_6591_ gives true and m_6594_ gives false.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BladeMasterEnchantment extends Enchantment
{
    public BladeMasterEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
    }

    public int m_6586_()
    {
        return 3;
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
