/*
 * Very rare DIGGER-category enchantment limited at the table to one item tag, returning 4 from
 * m_6586_ and rejecting two named enchantments in m_5975_.
 */
package net.raldevia.enchantment;

import java.util.List;

import net.raldevia.init.RaldeViaModEnchantments;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class PurifierEnchantment extends Enchantment {
    public PurifierEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.DIGGER, slots);
    }

    public int m_6586_() {
        return 4;
    }

    /**
     * False for this instance and for SILK_TOUCH_PLUS or f_44985_, true for anything else;
     * SilkTouchPlusEnchantment lists PURIFIER back, so keep both lists in step.
     */
    protected boolean m_5975_(Enchantment ench) {
        return this != ench && !List.of(RaldeViaModEnchantments.SILK_TOUCH_PLUS.get(), Enchantments.f_44985_).contains(ench);
    }

    /**
     * The tag resolves to minecraft:pickaxes.
     */
    public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
        return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("pickaxes"))).test(itemstack);
    }
}
