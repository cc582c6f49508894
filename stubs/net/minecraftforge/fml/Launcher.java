// Plain stand-in for the game's launcher: loads the mod on the client side as a single-player game
// does, prints what it registered, runs a few server ticks and stops.
package net.minecraftforge.fml;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Launcher {
	public static void main(String[] args) {
		ModLoader.load(Dist.CLIENT);
		for (IForgeRegistry<?> registry : new IForgeRegistry<?>[] { ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.SOUND_EVENTS })
			registry.getKeys().stream().filter(id -> id.getNamespace().equals("enchantment_evolution")).forEach(id -> System.out.println(registry + ": " + id));
		EntityRenderersEvent.RegisterRenderers.PROVIDERS.keySet().forEach(type -> System.out.println("entity_renderer: " + type));
		ServerLevel level = new ServerLevel();
		for (int tick = 0; tick < 20; tick++)
			level.tickServer();
		System.out.println("Ran " + level.gameTime + " server ticks; stopping.");
	}
}
