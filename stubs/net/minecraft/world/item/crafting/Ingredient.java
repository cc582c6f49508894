// Plain stand-in for Minecraft's Ingredient: a test on stacks, by tag or by item.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	private final Predicate<ItemStack> test;

	protected Ingredient(Predicate<ItemStack> test) {
		this.test = test;
	}

	public static Ingredient m_204132_(TagKey<Item> tag) {
		return new Ingredient(stack -> stack.m_41720_() != null && tag.contains(stack.m_41720_()));
	}

	public static Ingredient m_43927_(ItemStack... stacks) {
		return new Ingredient(stack -> stack.m_41720_() != null && Arrays.stream(stacks).anyMatch(other -> other.m_41720_() == stack.m_41720_()));
	}

	/**
	 * A null stack throws here and an ingredient of no items never matches, while the game answers
	 * false for null and matches an empty stack.
	 */
	@Override
	public boolean test(ItemStack stack) {
		return test.test(stack);
	}
}
