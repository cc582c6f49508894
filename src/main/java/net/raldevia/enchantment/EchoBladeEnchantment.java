/*
 * Rare WEAPON-category enchantment whose sole override sets m_6586_ to 3.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class EchoBladeEnchantment extends Enchantment
{
    public EchoBladeEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.RARE, EnchantmentCategory.WEAPON, slots);
    }

    public int m_6586_()
    {
        return 3;
    }
}
