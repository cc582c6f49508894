/*
 * Common WEAPON-category enchantment returning 10 from m_6586_ and opening the table check to four
 * item tags at once.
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

public class TransmutationEnchantment extends Enchantment {
    public TransmutationEnchantment(EquipmentSlot... slots) {
        super(Rarity.COMMON, EnchantmentCategory.WEAPON, slots);
    }

    public int m_6586_() {
        return 10;
    }

    /**
     * One match is enough: a stack in tools/crossbows, tools/bows, swords or axes (all under
     * minecraft) passes, so an axe qualifies though the category is WEAPON; all four ingredients
     * are rebuilt on each call.
     */
    public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
        return CompoundIngredient.of(Ingredient.m_204132_(ItemTags.create(new ResourceLocation("tools/crossbows"))), Ingredient.m_204132_(ItemTags.create(new ResourceLocation("tools/bows"))), Ingredient.m_204132_(ItemTags.create(new ResourceLocation("swords"))), Ingredient.m_204132_(ItemTags.create(new ResourceLocation("axes")))).test(itemstack);
    }
}
