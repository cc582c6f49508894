/*
 * Uncommon DIGGER-category enchantment with m_6586_ at 4, whose table check asks only whether the
 * stack is in one item tag.
 */
package net.raldevia.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BlastMiningEnchantment extends Enchantment {
    public BlastMiningEnchantment(EquipmentSlot... pSlots) {
        super(Rarity.UNCOMMON, EnchantmentCategory.DIGGER, pSlots);
    }

    @Override
    public int m_6586_() {
        return 4;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // "pickaxes" has no namespace, so the tag resolves to minecraft:pickaxes. A digger outside
        // that tag is not offered at the table, whatever the DIGGER category allows.
        return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("pickaxes"))).test(stack);
    }
}
