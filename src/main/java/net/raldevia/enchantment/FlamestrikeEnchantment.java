/*
 * Very rare BOW-category enchantment whose table check accepts items tagged as bows or crossbows.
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

public class FlamestrikeEnchantment extends Enchantment
{
    public FlamestrikeEnchantment(EquipmentSlot... pSlots)
    {
        super(Rarity.VERY_RARE, EnchantmentCategory.BOW, pSlots);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Both paths have no namespace, so the tags resolve under "minecraft". CompoundIngredient
        // passes when either matches, so a stack found only in tools/crossbows still passes.
        return CompoundIngredient.of(Ingredient.m_204132_(ItemTags.create(new ResourceLocation("tools/bows"))),
                Ingredient.m_204132_(ItemTags.create(new ResourceLocation("tools/crossbows")))).test(stack);
    }
}
