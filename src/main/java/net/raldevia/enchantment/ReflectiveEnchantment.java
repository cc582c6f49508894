/*
 * Very rare ARMOR-category enchantment returning 3 from m_6586_ and excluding one Enchantments
 * constant in m_5975_.
 */
package net.raldevia.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class ReflectiveEnchantment extends Enchantment {
    public ReflectiveEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR, slots);
    }

    public int m_6586_() {
        return 3;
    }

    /**
     * Passing this instance or f_44972_ yields false, and every other enchantment yields true; the
     * list is rebuilt on each call.
     */
    protected boolean m_5975_(Enchantment ench) {
        return this != ench && !List.of(Enchantments.f_44972_).contains(ench);
    }
}
