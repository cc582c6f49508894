/*
 * Rare DIGGER-category enchantment whose table check uses the "tools" item tag, and whose m_6591_
 * and m_6589_ both return true.
 */
package net.raldevia.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BrittleToolEnchantment extends Enchantment
{
    public BrittleToolEnchantment(EquipmentSlot... pSlots)
    {
        super(Rarity.RARE, EnchantmentCategory.DIGGER, pSlots);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Without a namespace the tag is minecraft:tools. The Ingredient is rebuilt on every call,
        // and only tag membership decides, not the DIGGER category.
        return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("tools"))).test(stack);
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

}
