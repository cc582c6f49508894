/*
 * Uncommon WEAPON-category enchantment whose sole override, m_6586_, returns the constant 2.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class PhantomBladeEnchantment extends Enchantment {
    public PhantomBladeEnchantment(EquipmentSlot... slots) {
        super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, slots);
    }

    /**
     * Returns 2 regardless of stack or slots.
     */
    public int m_6586_() {
        return 2;
    }
}
