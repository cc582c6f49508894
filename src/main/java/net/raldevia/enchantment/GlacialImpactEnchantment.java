/*
 * Rare BOW-category enchantment with m_6586_ at 3, whose table check accepts either of two item
 * tags.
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

public class GlacialImpactEnchantment extends Enchantment
{
    public GlacialImpactEnchantment(EquipmentSlot... pSlots)
    {
        super(Rarity.RARE, EnchantmentCategory.BOW, pSlots);
    }

    @Override
    public int m_6586_()
    {
        return 3;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Paths without a namespace resolve to minecraft:tools/bows and minecraft:tools/crossbows.
        // A stack passes when either tag holds it, so the tag contents, not the BOW category,
        // decide what the table offers.
        return CompoundIngredient.of(Ingredient.m_204132_(ItemTags.create(new ResourceLocation("tools/bows"))),
                Ingredient.m_204132_(ItemTags.create(new ResourceLocation("tools/crossbows")))).test(stack);
    }
}
