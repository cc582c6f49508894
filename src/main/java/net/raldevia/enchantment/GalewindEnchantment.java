/*
 * Very rare WEAPON-category enchantment with m_6586_ at 5 that refuses to combine with itself or
 * with Enchantments.f_44980_.
 */
package net.raldevia.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class GalewindEnchantment extends Enchantment
{
    public GalewindEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    public int m_6586_() {
        return 5;
    }

    @Override
    protected boolean m_5975_(Enchantment ench)
    {
        // The one-element list is rebuilt on each call. Checked against f_44980_ the method yields
        // false, and against an unrelated enchantment it yields true. BlinkStrikeEnchantment also
        // lists GALEWIND as incompatible.
        return this != ench && !List.of(Enchantments.f_44980_).contains(ench);
    }
}
