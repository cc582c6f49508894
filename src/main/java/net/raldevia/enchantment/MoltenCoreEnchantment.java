/*
 * Very rare ARMOR-category enchantment whose only override returns false from m_6594_.
 * InfernalTormentEnchantment names it as incompatible.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class MoltenCoreEnchantment extends Enchantment
{
    public MoltenCoreEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR, slots);
    }

    public boolean m_6594_()
    {
        return false;
    }
}
