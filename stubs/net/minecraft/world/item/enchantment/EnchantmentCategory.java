// Plain stand-in for Minecraft's EnchantmentCategory: which items each kind of enchantment fits.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public enum EnchantmentCategory {
	/**
	 * WEAPON and DIGGER read item tags here, while the game tests the item's class, so a tagged
	 * item of another class fits only in this stub.
	 */
	WEAPON(item -> tagged(item, "swords")),
	DIGGER(item -> tagged(item, "pickaxes") || tagged(item, "axes") || tagged(item, "shovels") || tagged(item, "hoes")),
	BOW(item -> item == ForgeRegistries.ITEMS.getValue(new ResourceLocation("bow"))),
	ARMOR(item -> item.armorSlot != null),
	ARMOR_HEAD(item -> item.armorSlot == EquipmentSlot.HEAD),
	ARMOR_CHEST(item -> item.armorSlot == EquipmentSlot.CHEST),
	ARMOR_LEGS(item -> item.armorSlot == EquipmentSlot.LEGS),
	ARMOR_FEET(item -> item.armorSlot == EquipmentSlot.FEET),
	WEARABLE(item -> item.armorSlot != null || item == Items.f_42741_),
	BREAKABLE(item -> item.maxDamage > 0);

	private final Predicate<Item> fits;

	EnchantmentCategory(Predicate<Item> fits) {
		this.fits = fits;
	}

	public boolean fits(Item item) {
		return item != null && fits.test(item);
	}

	private static boolean tagged(Item item, String tag) {
		return ItemTags.create(new ResourceLocation(tag)).contains(item);
	}
}
