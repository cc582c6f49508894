/*
 * Very rare WEAPON-category enchantment that returns true from m_6591_ and false from m_6594_,
 * with all other behaviour inherited.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class EtherealEdgeEnchantment extends Enchantment
{
    public EtherealEdgeEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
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
