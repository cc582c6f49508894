/*
 * Uncommon WEAPON-category enchantment that refuses to combine with itself, with
 * Enchantments.f_44980_ or with GALEWIND.
 */
package net.raldevia.enchantment;

import java.util.List;

import net.raldevia.init.RaldeViaModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class BlinkStrikeEnchantment extends Enchantment
{
    public BlinkStrikeEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    protected boolean m_5975_(Enchantment ench)
    {
        // Returns false for the same instance or either listed entry and true for all others.
        // GALEWIND is fetched through get() on every call rather than being stored.
        return this != ench && !List.of(Enchantments.f_44980_, RaldeViaModEnchantments.GALEWIND.get()).contains(ench);
    }
}
