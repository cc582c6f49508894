// Plain stand-in for Forge's IForgeRegistry: entries by id, in the order they were registered.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
	private final String name;
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	IForgeRegistry(String name) {
		this.name = name;
	}

	public <V extends T> V register(ResourceLocation id, V value) {
		if (entries.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration " + id + " in " + name);
		return value;
	}

	@Nullable
	public T getValue(ResourceLocation id) {
		// An unknown id gives null here, unlike Forge's defaulted registries such as blocks, which
		// give their default.
		return entries.get(id);
	}

	@Nullable
	public ResourceLocation getKey(T value) {
		return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	public Set<ResourceLocation> getKeys() {
		return entries.keySet();
	}

	@Override
	public String toString() {
		return name;
	}
}
