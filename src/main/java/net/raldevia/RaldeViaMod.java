package net.raldevia;

import java.util.ArrayList;
import java.util.List;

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
	private static final List<Object[]> workQueue = new ArrayList<>();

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
		synchronized (workQueue) {
			workQueue.add(new Object[] { action, tick });
		}
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<Runnable> due = new ArrayList<>();
			synchronized (workQueue) {
				workQueue.removeIf(work -> {
					work[1] = (int) work[1] - 1;
					return (int) work[1] <= 0 && due.add((Runnable) work[0]);
				});
			}
			due.forEach(Runnable::run);
		}
	}
}
