/*
 * Rare WEAPON-category enchantment whose only override sets m_6586_ to 2.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FrostbiteEnchantment extends Enchantment
{
    public FrostbiteEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.RARE, EnchantmentCategory.WEAPON, slots);
    }

    public int m_6586_()
    {
        return 2;
    }
}
