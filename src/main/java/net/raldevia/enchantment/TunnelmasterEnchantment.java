/*
 * Very rare DIGGER-category enchantment returning 2 from m_6586_, with the table check narrowed to
 * one item tag.
 */
package net.raldevia.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class TunnelmasterEnchantment extends Enchantment {
    public TunnelmasterEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.DIGGER, slots);
    }

    public int m_6586_() {
        return 2;
    }

    /**
     * Resolves to minecraft:pickaxes, the same tag PurifierEnchantment uses, and builds a fresh
     * ingredient on each call.
     */
    public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
        return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("pickaxes"))).test(itemstack);
    }
}
