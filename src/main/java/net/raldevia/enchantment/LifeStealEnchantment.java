package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Very rare WEAPON enchantment; its procedure heals the attacker by a share of the damage per level.
 */
public class LifeStealEnchantment extends Enchantment {
    public LifeStealEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    public int m_6586_() {
        return 3;
    }
}
