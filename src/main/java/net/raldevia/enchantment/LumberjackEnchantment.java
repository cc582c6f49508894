/*
 * Very rare DIGGER-category enchantment with m_6586_ at 4, whose table check accepts only items in
 * the axes tag.
 */
package net.raldevia.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class LumberjackEnchantment extends Enchantment {
    public LumberjackEnchantment(EquipmentSlot... pSlots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.DIGGER, pSlots);
    }

    @Override
    public int m_6586_() {
        return 4;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // "axes" lacks a namespace and so resolves to minecraft:axes. A digger outside that tag is
        // not offered here, even though the DIGGER category was passed to super.
        return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("axes"))).test(stack);
    }
}
