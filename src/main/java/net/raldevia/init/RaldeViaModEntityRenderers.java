package net.raldevia.init;

import net.raldevia.client.renderer.ShadowMinionRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// This class handles entity renderer registration for the "enchantment_evolution" mod.
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RaldeViaModEntityRenderers {
	
	// Subscribes to the event for registering entity renderers on the client side.
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Registers a custom renderer for the Shadow Minion entity.
		// This tells the game how to visually render the Shadow Minion in the game world.
		event.registerEntityRenderer(RaldeViaModEntities.SHADOW_MINION.get(), ShadowMinionRenderer::new);
	}
}
