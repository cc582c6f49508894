/*
 * Uncommon BREAKABLE-category enchantment offered at the table on only one item, with m_6591_ and
 * m_6589_ true and m_6594_ false.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FlammableGripEnchantment extends Enchantment {

    public FlammableGripEnchantment(EquipmentSlot... pSlots)
    {
        super(Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, pSlots);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Only a stack of the same item as Items.f_42409_ passes. The BREAKABLE category is not
        // consulted here, so any other breakable item is refused at the table.
        return Ingredient.m_43927_(new ItemStack[]{new ItemStack(Items.f_42409_)}).test(stack);
    }

    @Override
    public boolean m_6591_()
    {
        return true;
    }

    @Override
    public boolean m_6589_()
    {
        return true;
    }

    @Override
    public boolean m_6594_() {
        return false;
    }
}
