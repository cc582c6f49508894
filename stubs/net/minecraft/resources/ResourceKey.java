// Plain stand-in for Minecraft's ResourceKey: the id of an entry (or of a registry).
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
	public static <T> ResourceKey<T> create(String id) {
		return new ResourceKey<>(new ResourceLocation(id));
	}
}
