package net.raldevia;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.raldevia.init.RaldeViaModBlocks;
import net.raldevia.init.RaldeViaModEnchantments;
import net.raldevia.init.RaldeViaModEntities;
import net.raldevia.init.RaldeViaModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

// The mod's entry point: registers the mod's registries and runs work queued for later server ticks.
@Mod("enchantment_evolution")
public class RaldeViaMod {
	private static final String PROTOCOL_VERSION = "1";
	// The channel that carries the player variables to each player's client.
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("enchantment_evolution", "enchantment_evolution"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	// Each entry is an action and the server ticks left before it runs.
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public RaldeViaMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		RaldeViaModBlocks.REGISTRY.register(bus);
		RaldeViaModEnchantments.REGISTRY.register(bus);
		RaldeViaModEntities.REGISTRY.register(bus);
		RaldeViaModMobEffects.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	// Runs the action once the given number of server ticks has passed.
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> due = new ArrayList<>();
			for (AbstractMap.SimpleEntry<Runnable, Integer> work : workQueue) {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					due.add(work);
			}
			workQueue.removeAll(due);
			due.forEach(work -> work.getKey().run());
		}
	}
}
