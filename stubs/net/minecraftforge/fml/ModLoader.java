// Plain stand-in for Forge's mod loading (what FML does), used by the launcher and the tests alike.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static Dist loaded;

	/**
	 * Loads the mod once: the vanilla content, then the @Mod class and the event bus subscribers
	 * among the classes beside META-INF/mods.toml, the deferred registers, and the setup events.
	 */
	public static synchronized void load(Dist dist) {
		if (loaded != null)
			return;
		loaded = dist;
		List.of(Blocks.f_50016_, Items.f_42747_, Enchantments.f_44980_, MobEffects.f_19596_);
		ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation("entity.turtle.swim"), new SoundEvent(new ResourceLocation("entity.turtle.swim")));
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : modClasses()) {
			try {
				if (type.isAnnotationPresent(Mod.class))
					type.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot construct mod " + type.getName(), e);
			}
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Posted once for all registries together, whereas Forge posts one RegisterEvent per
		// registry, each carrying its registry key.
		modBus.post(new RegisterEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		setup.work.forEach(Runnable::run);
		if (dist == Dist.CLIENT)
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
	}

	private static List<Class<?>> modClasses() {
		URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the classpath");
		try {
			// Finds classes by walking the folder that holds META-INF, whereas Forge reads
			// annotation data gathered while scanning mod files.
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				List<String> names = files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class")).sorted().toList();
				List<Class<?>> classes = new ArrayList<>();
				for (String name : names)
					classes.add(Class.forName(name.replace(".class", "").replace('/', '.'), false, ModLoader.class.getClassLoader()));
				return classes;
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
