/*
 * Very rare ARMOR-category enchantment whose single override makes m_6589_ return true.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FracturedArmorEnchantment extends Enchantment
{
    public FracturedArmorEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR, slots);
    }

    public boolean m_6589_()
    {
        return true;
    }
}
