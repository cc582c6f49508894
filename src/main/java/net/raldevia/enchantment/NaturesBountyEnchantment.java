/*
 * Very rare DIGGER-category enchantment whose table check narrows it to one item tag, with two
 * boolean hooks fixed as constants.
 */
package net.raldevia.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class NaturesBountyEnchantment extends Enchantment {
    public NaturesBountyEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.DIGGER, slots);
    }

    /**
     * The tag name has no namespace, so it resolves to minecraft:hoes; a fresh ingredient is built
     * and tested on every call.
     */
    public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
        return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("hoes"))).test(itemstack);
    }

    /**
     * m_6591_ answers true and m_6594_ answers false, whatever the stack or level.
     */
    public boolean m_6591_() {
        return true;
    }

    public boolean m_6594_() {
        return false;
    }
}
