/*
 * Very rare ARMOR_HEAD-category enchantment that excludes one Enchantments constant in m_5975_ and
 * fixes m_6591_ to true.
 */
package net.raldevia.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class VoraciousAbsorptionEnchantment extends Enchantment {
    public VoraciousAbsorptionEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR_HEAD, slots);
    }

    /**
     * Returns false for this instance and for f_44962_, and true for any other enchantment passed
     * in.
     */
    protected boolean m_5975_(Enchantment ench) {
        return this != ench && !List.of(Enchantments.f_44962_).contains(ench);
    }

    public boolean m_6591_() {
        return true;
    }
}
