/*
 * Rare ARMOR-category enchantment that refuses to combine with itself or MOLTEN_CORE, and returns
 * true from both m_6591_ and m_6589_.
 */
package net.raldevia.enchantment;

import java.util.List;

import net.raldevia.init.RaldeViaModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class InfernalTormentEnchantment extends Enchantment
{
    public InfernalTormentEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.RARE, EnchantmentCategory.ARMOR, slots);
    }

    @Override
    protected boolean m_5975_(Enchantment ench)
    {
        // MOLTEN_CORE is fetched through get() on every call. The result is false for this
        // instance or that entry and true for any other enchantment.
        return this != ench && !List.of(RaldeViaModEnchantments.MOLTEN_CORE.get()).contains(ench);
    }
    @Override
    public boolean m_6591_()
    {
        return true;
    }

    @Override
    public boolean m_6589_()
    {
        return true;
    }
}
