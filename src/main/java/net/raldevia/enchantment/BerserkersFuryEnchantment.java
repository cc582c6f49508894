/*
 * Very rare WEAPON-category enchantment whose only change from Enchantment's defaults is that
 * m_6586_ returns 4.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BerserkersFuryEnchantment extends Enchantment
{
    public BerserkersFuryEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    public int m_6586_()
    {
        return 4;
    }
}
