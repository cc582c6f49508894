/*
 * Checks, after the one-time mod load in ModTestBase, what landed in the Forge registries under
 * the enchantment_evolution namespace. It pins the enchantment count and the exact block list, and
 * checks by identity that the mod's registry objects resolve to the instances stored under their
 * ids. It also reads the minion's f_22276_ attribute and asks the minion's registered renderer
 * provider which class it builds.
 */
package net.raldevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.raldevia.client.renderer.ShadowMinionRenderer;
import net.raldevia.init.RaldeViaModBlocks;
import net.raldevia.init.RaldeViaModEntities;
import net.raldevia.init.RaldeViaModMobEffects;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModLoadingTest extends ModTestBase {
	/**
	 * Keeps the registry's own key order, which the list comparison for blocks depends on.
	 */
	private static List<ResourceLocation> modIds(net.minecraftforge.registries.IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.getNamespace().equals("enchantment_evolution")).toList();
	}

	@Test
	void loadingRegistersEverythingUnderTheModId() {
		// 44 is the exact enchantment count, so adding or removing one breaks this assertion.
		assertEquals(44, modIds(ForgeRegistries.ENCHANTMENTS).size());
		// List equality checks both blocks, their order, and that no third mod block exists.
		assertEquals(List.of(new ResourceLocation("enchantment_evolution:hot_ice"), new ResourceLocation("enchantment_evolution:nightmare_block")), modIds(ForgeRegistries.BLOCKS));
		assertSame(RaldeViaModBlocks.HOT_ICE.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("enchantment_evolution:hot_ice")));
		assertSame(RaldeViaModEntities.SHADOW_MINION.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("enchantment_evolution:shadow_minion")));
		assertEquals(10.0, RaldeViaModEntities.SHADOW_MINION.get().attributes.values().get(Attributes.f_22276_));
		assertSame(RaldeViaModMobEffects.FROSTBITE_EFFECT.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("enchantment_evolution:frostbite_effect")));
		EntityRendererProvider<?> provider = EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(RaldeViaModEntities.SHADOW_MINION.get());
		// The Context here takes no arguments, so this proves only which renderer class the
		// provider builds.
		assertEquals(ShadowMinionRenderer.class, provider.create(new EntityRendererProvider.Context()).getClass());
	}
}
