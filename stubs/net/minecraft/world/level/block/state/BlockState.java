// Plain stand-in for Minecraft's BlockState: a block and the value of each of its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block m_60734_, Map<Property<?>, Comparable<?>> m_61148_) {
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!m_61148_.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property.m_61708_());
		return (T) m_61148_.get(property);
	}

	public <T extends Comparable<T>> BlockState m_61124_(Property<T> property, Comparable<?> value) {
		if (!m_61148_.containsKey(property) || !property.values().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property.m_61708_() + " to " + value);
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(m_61148_);
		values.put(property, value);
		// Builds a new state on each call that is equal by value, whereas Minecraft returns a
		// shared, precomputed state for each property combination.
		return new BlockState(m_60734_, Map.copyOf(values));
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return tag.contains(m_60734_);
	}
}
