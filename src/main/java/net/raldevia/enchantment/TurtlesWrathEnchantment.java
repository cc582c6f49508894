/*
 * Very rare ARMOR_HEAD-category enchantment tied at the table to a single item, returning 3 from
 * m_6586_ and fixing two boolean hooks.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class TurtlesWrathEnchantment extends Enchantment {
    public TurtlesWrathEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR_HEAD, slots);
    }

    public int m_6586_() {
        return 3;
    }

    /**
     * The ingredient is made from one stack of f_42354_, so only that item passes, whatever other
     * ARMOR_HEAD items exist.
     */
    public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
        return Ingredient.m_43927_(new ItemStack(Items.f_42354_)).test(itemstack);
    }

    public boolean m_6591_() {
        return true;
    }

    public boolean m_6594_() {
        return false;
    }
}
