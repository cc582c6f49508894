/*
 * Exercises the shadow minion and the frostbite effect by spawning minions into either the shared
 * server level or a client-side Level, then advancing time with tickServer or with direct entity
 * ticks. The tests check that the renderer's texture resolves to a PNG resource on the classpath,
 * and that a life counter in persistent data removes the minion on the server side only. They also
 * check that water harms the minion no more than once per damage cooldown, and that frostbite
 * fixes the stuck-speed multiplier for exactly as long as the effect lasts.
 */
package net.raldevia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;

import net.raldevia.entity.ShadowMinionEntity;
import net.raldevia.init.RaldeViaModEntities;
import net.raldevia.init.RaldeViaModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ShadowMinionAndFrostbiteTest extends ModTestBase {
	/**
	 * Creates the minion from its registered type and adds it to the given world, so that world's
	 * ticks reach it.
	 */
	private ShadowMinionEntity minion(Level world) {
		ShadowMinionEntity minion = RaldeViaModEntities.SHADOW_MINION.get().m_20615_(world);
		world.m_7967_(minion);
		return minion;
	}

	@Test
	void rendererDrawsTheBeetleTextureThatShipsInTheMod() throws Exception {
		@SuppressWarnings("unchecked")
		EntityRendererProvider<ShadowMinionEntity> provider = (EntityRendererProvider<ShadowMinionEntity>) EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(RaldeViaModEntities.SHADOW_MINION.get());
		// A client-side Level is enough here, because the renderer only needs an entity to report
		// its texture for.
		ResourceLocation texture = provider.create(new EntityRendererProvider.Context()).m_5478_(minion(new Level(true)));
		assertEquals(new ResourceLocation("enchantment_evolution", "textures/entities/beetle.png"), texture);
		try (InputStream in = getClass().getResourceAsStream("/assets/" + texture.getNamespace() + "/" + texture.getPath())) {
			assertNotNull(in, "texture is not on the classpath");
			// Compares the first four bytes with the PNG signature, so an empty or non-PNG file
			// fails as well as a missing one.
			assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, in.readNBytes(4));
		}
	}

	@Test
	void serverRemovesTheMinionWhenItsLifeReaches400() {
		ShadowMinionEntity minion = minion(level);
		// The first server tick takes life from 0 to 1; the loop then runs ticks 2 through 399,
		// which is 398 more.
		level.tickServer();
		assertEquals(1.0, minion.getPersistentData().m_128459_("life"));
		for (int tick = 2; tick < 400; tick++)
			level.tickServer();
		assertEquals(399.0, minion.getPersistentData().m_128459_("life"));
		assertFalse(minion.m_213877_());
		// The 400th tick brings life to 400 and marks the minion removed; tickServer's removeIf
		// then drops it from entities.
		level.tickServer();
		assertTrue(minion.m_213877_());
		assertFalse(level.entities.contains(minion));
	}

	@Test
	void clientSideCountsLifeButNeverRemovesTheMinion() {
		Level client = new Level(true);
		ShadowMinionEntity minion = minion(client);
		// After 401 direct ticks the count passes 400 with no removal, so the limit applies only
		// on the server side.
		for (int tick = 0; tick < 401; tick++)
			minion.m_8119_();
		assertEquals(401.0, minion.getPersistentData().m_128459_("life"));
		assertFalse(minion.m_213877_());
	}

	@Test
	void minionTakesOneHundredthDamageInWaterOnlyAsOftenAsTheDamageCooldownAllows() {
		ShadowMinionEntity minion = minion(level);
		// At x=2.5, z=2.5 the minion stands in block (2,64,2), the cell that is filled with water
		// below.
		minion.m_6034_(2.5, 64, 2.5);
		assertEquals(10f, minion.m_21223_());
		level.tickServer();
		// The first tick is dry, so health stays at its starting value of 10.
		assertEquals(10f, minion.m_21223_());
		level.m_7731_(new BlockPos(2, 64, 2), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:water")).m_49966_(), 3);
		level.tickServer();
		assertEquals(10f - 0.01f, minion.m_21223_(), 1e-6);
		// No further loss across nine ticks: the hit on the first wet tick starts a cooldown, and
		// the next hit lands on the tenth tick after it.
		for (int tick = 0; tick < 9; tick++)
			level.tickServer();
		assertEquals(10f - 0.01f, minion.m_21223_(), 1e-6);
		level.tickServer();
		// A wider tolerance, because two float subtractions of 0.01 accumulate more rounding error
		// than one.
		assertEquals(10f - 0.02f, minion.m_21223_(), 1e-5);
	}

	@Test
	void frostbiteSticksTheEntityAsInAWebWhileTheEffectLasts() {
		ShadowMinionEntity minion = minion(level);
		minion.m_7292_(new MobEffectInstance(RaldeViaModMobEffects.FROSTBITE_EFFECT.get(), 3, 0));
		Vec3 web = new Vec3(0.25, 0.05, 0.25);
		for (int tick = 0; tick < 3; tick++) {
			level.tickServer();
			// Checked on all three ticks, including the one on which the effect's duration runs
			// out.
			assertEquals(web, minion.stuckSpeedMultiplier, "tick " + tick);
		}
		assertFalse(minion.m_21023_(RaldeViaModMobEffects.FROSTBITE_EFFECT.get()));
		level.tickServer();
		// One tick after the effect is gone, nothing sets the multiplier, so it reads zero again.
		assertEquals(new Vec3(0, 0, 0), minion.stuckSpeedMultiplier);
	}
}
