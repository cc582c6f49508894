// Plain stand-in for Minecraft's TagKey. Tags are data, as in the game: every
// data/<namespace>/tags/<folder>/<path>.json on the classpath adds its "values" (ids or #tags).
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public record TagKey<T>(IForgeRegistry<T> registry, String folder, ResourceLocation location) {
	public boolean contains(T value) {
		ResourceLocation id = registry.getKey(value);
		return id != null && ids(location).contains(id);
	}

	private Set<ResourceLocation> ids(ResourceLocation tag) {
		Set<ResourceLocation> ids = new HashSet<>();
		String file = "data/" + tag.getNamespace() + "/tags/" + folder + "/" + tag.getPath() + ".json";
		try {
			for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(file))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					// Every file found on the classpath for this tag is merged and "replace" is
					// never read; the game lets a true "replace" drop the entries of lower packs,
					// and it also accepts object entries, which fail here.
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
						String entry = value.getAsString();
						if (entry.startsWith("#"))
							ids.addAll(ids(new ResourceLocation(entry.substring(1))));
						else
							ids.add(new ResourceLocation(entry));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return ids;
	}
}
