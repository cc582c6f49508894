// Plain stand-in for Minecraft's Item: its durability, and the armour slot it is worn in, if any.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EquipmentSlot;

public class Item {
	public final int maxDamage;
	@Nullable
	public final EquipmentSlot armorSlot;

	public Item(int maxDamage, @Nullable EquipmentSlot armorSlot) {
		this.maxDamage = maxDamage;
		this.armorSlot = armorSlot;
	}
}
