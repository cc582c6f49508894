/*
 * Very rare DIGGER-category enchantment allowed at the table on one item tag, excluding three
 * enchantments in m_5975_ and fixing m_6591_ to true and m_6594_ to false.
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

public class SilkTouchPlusEnchantment extends Enchantment {
    public SilkTouchPlusEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.DIGGER, slots);
    }

    /**
     * Rejects itself, PURIFIER, f_44985_ and f_44987_; PURIFIER is fetched from its registry
     * holder on each call, and PurifierEnchantment excludes this one in turn.
     */
    protected boolean m_5975_(Enchantment ench) {
        return this != ench && !List.of(RaldeViaModEnchantments.PURIFIER.get(), Enchantments.f_44985_, Enchantments.f_44987_).contains(ench);
    }

    /**
     * The tag resolves to minecraft:tools, and stacks outside it get false.
     */
    public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
        return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("tools"))).test(itemstack);
    }

    public boolean m_6591_() {
        return true;
    }

    public boolean m_6594_() {
        return false;
    }
}
