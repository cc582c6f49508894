/*
 * Rare WEARABLE-category enchantment that the table offers on only one item, and that returns
 * false from m_6594_.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FireworkSafeguardEnchantment extends Enchantment {

    public FireworkSafeguardEnchantment(EquipmentSlot... pSlots)
    {
        super(Rarity.RARE, EnchantmentCategory.WEARABLE, pSlots);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Passes only when the stack holds the same item as the one-element array made from
        // Items.f_42741_. This is the same test AerialSalvageEnchantment uses.
        return Ingredient.m_43927_(new ItemStack[]{new ItemStack(Items.f_42741_)}).test(stack);
    }

    @Override
    public boolean m_6594_() {
        return false;
    }
}
