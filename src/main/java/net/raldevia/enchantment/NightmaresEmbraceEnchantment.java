/*
 * Rare WEAPON-category enchantment that adds no item filter of its own and only fixes two boolean
 * hooks.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class NightmaresEmbraceEnchantment extends Enchantment {
    public NightmaresEmbraceEnchantment(EquipmentSlot... slots) {
        super(Rarity.RARE, EnchantmentCategory.WEAPON, slots);
    }

    /**
     * Constant results: m_6591_ is true and m_6594_ is false.
     */
    public boolean m_6591_() {
        return true;
    }

    public boolean m_6594_() {
        return false;
    }
}
