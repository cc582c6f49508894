package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Uncommon ARMOR_HEAD enchantment that overrides nothing, so all its behavior is inherited.
 */
public class ThunderguardEnchantment extends Enchantment {
    public ThunderguardEnchantment(EquipmentSlot... slots) {
        super(Rarity.UNCOMMON, EnchantmentCategory.ARMOR_HEAD, slots);
    }
}
