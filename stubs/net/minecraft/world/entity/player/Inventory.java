// Plain stand-in for Minecraft's Inventory: the player's 36 main slots.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));

	public boolean m_36063_(ItemStack stack) {
		return items.stream().anyMatch(item -> item.m_41613_() > 0 && item.m_41720_() == stack.m_41720_());
	}

	/** Removes up to max matching items from the slots (the crafting slots of the stand-in stay empty). */
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		int removed = 0;
		for (ItemStack item : items) {
			if (removed < max && item.m_41613_() > 0 && predicate.test(item)) {
				int taken = Math.min(max - removed, item.m_41613_());
				item.m_41774_(taken);
				removed += taken;
			}
		}
		return removed;
	}
}
