/*
 * Very rare BOW-category enchantment whose enchanting-table check admits items in either of two
 * item tags, and which returns true from m_6591_.
 */
package net.raldevia.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.common.crafting.CompoundIngredient;

public class ArrowportEnchantment extends Enchantment
{
    public ArrowportEnchantment(EquipmentSlot... pSlots)
    {
        super(Rarity.VERY_RARE, EnchantmentCategory.BOW, pSlots);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // The tag paths have no namespace, so ResourceLocation puts them under "minecraft".
        // CompoundIngredient passes when any child matches, so an item in tools/crossbows passes
        // here even if the BOW category would not cover it.
        return CompoundIngredient.of(Ingredient.m_204132_(ItemTags.create(new ResourceLocation("tools/crossbows"))), Ingredient.m_204132_(ItemTags.create(new ResourceLocation("tools/bows")))).test(stack);
    }

    @Override
    public boolean m_6591_()
    {
        return true;
    }
}
