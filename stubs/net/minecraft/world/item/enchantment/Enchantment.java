// Plain stand-in for Minecraft's Enchantment (with Forge's canApplyAtEnchantingTable): the base
// answers of the game, which the mod's enchantments override.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}

	private final EnchantmentCategory category;

	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.category = category;
	}

	public int m_6586_() {
		return 1;
	}

	public boolean m_6591_() {
		return false;
	}

	public boolean m_6594_() {
		return true;
	}

	public boolean m_6589_() {
		return false;
	}

	protected boolean m_5975_(Enchantment other) {
		return this != other;
	}

	public final boolean m_44695_(Enchantment other) {
		return m_5975_(other) && other.m_5975_(this);
	}

	public boolean m_6081_(ItemStack stack) {
		return category.fits(stack.m_41720_());
	}

	/**
	 * An override of m_6081_ changes this answer here; Forge's goes through the item, which by
	 * default tests only the category.
	 */
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return m_6081_(stack);
	}
}
