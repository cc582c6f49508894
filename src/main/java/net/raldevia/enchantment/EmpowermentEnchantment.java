/*
 * Very rare WEAPON-category enchantment with m_6586_ at 3. Its table check widens the accepted
 * items to four tags, covering bows and crossbows as well as axes and swords.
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

public class EmpowermentEnchantment extends Enchantment
{
    public EmpowermentEnchantment(EquipmentSlot... pSlots)
    {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, pSlots);
    }

    @Override
    public int m_6586_()
    {
        return 3;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // All four names lack a namespace and so resolve under "minecraft". The compound passes if
        // any child matches, so a stack in tools/bows is offered here even though the category
        // passed to super is WEAPON.
        return CompoundIngredient.of(Ingredient.m_204132_(ItemTags.create(new ResourceLocation("tools/bows"))),
                Ingredient.m_204132_(ItemTags.create(new ResourceLocation("tools/crossbows"))),
                Ingredient.m_204132_(ItemTags.create(new ResourceLocation("axes"))),
                Ingredient.m_204132_(ItemTags.create(new ResourceLocation("swords")))).test(stack);
    }
}
