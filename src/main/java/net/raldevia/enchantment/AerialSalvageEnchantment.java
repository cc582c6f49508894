/*
 * Declares a rare WEARABLE-category enchantment whose table check accepts stacks of only one item,
 * with m_6586_ fixed at 2.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AerialSalvageEnchantment extends Enchantment{
    public AerialSalvageEnchantment(EquipmentSlot... pSlots) {
        super(Rarity.RARE, EnchantmentCategory.WEARABLE, pSlots);
    }

    @Override
    public int m_6586_(){
        return 2;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack){
        // Builds a one-item Ingredient from Items.f_42741_ on every call. The test passes only
        // when the stack holds that same item, so the WEARABLE category does not decide what the
        // table offers.
        return Ingredient.m_43927_(new ItemStack[]{new ItemStack(Items.f_42741_)}).test(stack);
    }
}
