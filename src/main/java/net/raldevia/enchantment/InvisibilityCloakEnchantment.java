/*
 * Rare ARMOR-category enchantment with no overrides beyond rarity, category and the slots given to
 * the constructor.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class InvisibilityCloakEnchantment extends Enchantment
{
    public InvisibilityCloakEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.RARE, EnchantmentCategory.ARMOR, slots);
    }
}
