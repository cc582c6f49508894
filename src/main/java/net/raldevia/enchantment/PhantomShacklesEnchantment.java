/*
 * Very rare ARMOR_HEAD-category enchantment that keeps the base item filter and overrides three
 * boolean hooks with constants.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class PhantomShacklesEnchantment extends Enchantment {
    public PhantomShacklesEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR_HEAD, slots);
    }

    /**
     * m_6591_ and m_6589_ answer true and m_6594_ answers false on every call.
     */
    public boolean m_6591_() {
        return true;
    }

    public boolean m_6589_() {
        return true;
    }

    public boolean m_6594_() {
        return false;
    }
}
