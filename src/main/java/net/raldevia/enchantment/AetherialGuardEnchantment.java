/*
 * Very rare ARMOR-category enchantment that keeps the slots given to the constructor and returns 3
 * from m_6586_ instead of the inherited value.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AetherialGuardEnchantment extends Enchantment
{
    public AetherialGuardEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR, slots);
    }
    public int m_6586_()
    {
        return 3;
    }
}
