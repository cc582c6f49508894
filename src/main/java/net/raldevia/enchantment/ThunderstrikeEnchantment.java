/*
 * Rare BOW-category enchantment whose table check accepts a stack in either of two item tags, and
 * whose m_6594_ is fixed to false.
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

public class ThunderstrikeEnchantment extends Enchantment {
    public ThunderstrikeEnchantment(EquipmentSlot... slots) {
        super(Rarity.RARE, EnchantmentCategory.BOW, slots);
    }

    /**
     * CompoundIngredient passes if any child matches, so a stack in minecraft:tools/crossbows or
     * minecraft:tools/bows returns true, and one in neither returns false.
     */
    public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
        return CompoundIngredient.of(Ingredient.m_204132_(ItemTags.create(new ResourceLocation("tools/crossbows"))), Ingredient.m_204132_(ItemTags.create(new ResourceLocation("tools/bows")))).test(itemstack);
    }

    public boolean m_6594_() {
        return false;
    }
}
