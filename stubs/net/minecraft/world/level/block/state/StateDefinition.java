// Plain stand-in for Minecraft's StateDefinition: a block's properties by name.
package net.minecraft.world.level.block.state;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.state.properties.Property;

public record StateDefinition(List<Property<?>> properties) {
	@Nullable
	public Property<?> m_61081_(String name) {
		return properties.stream().filter(property -> property.m_61708_().equals(name)).findFirst().orElse(null);
	}
}
