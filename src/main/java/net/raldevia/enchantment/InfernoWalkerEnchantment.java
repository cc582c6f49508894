/*
 * Very rare ARMOR_FEET enchantment that refuses to combine with itself or with
 * Enchantments.f_44974_.
 */
package net.raldevia.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class InfernoWalkerEnchantment extends Enchantment
{
    public InfernoWalkerEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR_FEET, slots);
    }

    protected boolean m_5975_(Enchantment ench)
    {
        // Returns false for this instance or that one entry and true otherwise. Unlike the other
        // m_5975_ overrides, it carries no @Override.
        return this != ench && !List.of(Enchantments.f_44974_).contains(ench);
    }
}
