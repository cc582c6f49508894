/*
 * Uncommon ARMOR_FEET enchantment with no overrides, so level limits, compatibility and table
 * rules all come from Enchantment.
 */
package net.raldevia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BerrybaneEnchantment extends Enchantment
{
    public BerrybaneEnchantment(EquipmentSlot... slots)
    {
        super(Rarity.UNCOMMON, EnchantmentCategory.ARMOR_FEET, slots);
    }
}
