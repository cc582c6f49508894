/*
 * Checks the enchantments that act when an entity would die. Aetherial Guard keeps a player alive
 * by spending a totem from the inventory, and Creeper's Resurgence causes an explosion where the
 * wearer fell. Helpers equip enchanted diamond pieces by slot, put totems in inventory slot 4, and
 * place minions at a chosen spot. The explosion tests read the level's recorded explosions list.
 * Client-side cases build a Level with true; for creative checks they add the player's game type
 * to the client's player list and undo that in a finally block, so later tests start clean.
 */
package net.raldevia;

import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.raldevia.entity.ShadowMinionEntity;
import net.raldevia.init.RaldeViaModEnchantments;
import net.raldevia.init.RaldeViaModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class DeathEnchantmentsTest extends ModTestBase {
	private static final RegistryObject<Enchantment> AETHERIAL_GUARD = RaldeViaModEnchantments.AETHERIAL_GUARD, CREEPERS_RESURGENCE = RaldeViaModEnchantments.CREEPERS_RESURGENCE;

	private static ItemStack totem(int count) {
		return new ItemStack(item("minecraft:totem_of_undying"), count);
	}

	private static ItemStack totems(Player player, int count) {
		ItemStack stack = totem(count);
		// The returned stack is the same object placed in the slot, so tests can read its count
		// after the death is handled.
		player.m_150109_().items.set(4, stack);
		return stack;
	}

	private static void wear(LivingEntity entity, EquipmentSlot slot, RegistryObject<Enchantment> ench, int lvl) {
		// Any slot that is not armour, such as a hand, gets a sword. This lets tests put an armour
		// enchantment in a hand.
		entity.m_8061_(slot, enchanted("minecraft:diamond_" + switch (slot) {
			case HEAD -> "helmet";
			case CHEST -> "chestplate";
			case LEGS -> "leggings";
			case FEET -> "boots";
			default -> "sword";
		}, ench, lvl));
	}

	private static void assertEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
		assertEquals(duration, entity.m_21124_(effect).m_19557_());
		assertEquals(amplifier, entity.m_21124_(effect).m_19564_());
	}

	private ShadowMinionEntity minion(Level in, double x, double y, double z) {
		ShadowMinionEntity minion = RaldeViaModEntities.SHADOW_MINION.get().m_20615_(in);
		minion.m_6034_(x, y, z);
		return minion;
	}

	@Test
	void aetherialGuardSavesPlayerWithTotemAtTheCostOfOne() {
		ServerPlayer player = player("Guarded");
		wear(player, CHEST, AETHERIAL_GUARD, 3);
		ItemStack stack = totems(player, 2);
		// Level 3 with 2 totems: the 25-point hit is survived, health is back at 20 and one totem
		// is used. The effects get 1200, 600 with amplifier 3, and 300.
		player.m_6469_(attackBy(null), 25);
		assertFalse(player.m_21224_());
		assertEquals(20f, player.m_21223_(), 1e-4);
		assertEquals(1, stack.m_41613_());
		assertEffect(player, MobEffects.f_19616_, 1200, 0);
		assertEffect(player, MobEffects.f_19606_, 600, 3);
		assertEffect(player, MobEffects.f_19605_, 300, 0);
	}

	@Test
	void aetherialGuardCancelsDeathAndUsesHighestLevelWorn() {
		ServerPlayer player = player("Layered");
		wear(player, HEAD, AETHERIAL_GUARD, 1);
		wear(player, LEGS, AETHERIAL_GUARD, 2);
		wear(player, FEET, AETHERIAL_GUARD, 1);
		totems(player, 1);
		player.m_21153_(0);
		// Health is set to 0 and the death event is posted directly; a return of true means the
		// death was cancelled.
		assertTrue(MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, attackBy(null))));
		// The highest worn level is 2, not the sum of 4. Health is 20 × 2/3, the durations are
		// 400, 200 and 100 per level, and the amplifier equals the level.
		assertEquals(20f * 2 / 3, player.m_21223_(), 1e-4);
		assertEffect(player, MobEffects.f_19616_, 800, 0);
		assertEffect(player, MobEffects.f_19606_, 400, 2);
		assertEffect(player, MobEffects.f_19605_, 200, 0);
	}

	@Test
	void aetherialGuardCreativeKeepsTotem() {
		ServerPlayer player = player("Creative");
		// Switches this player to creative through its f_8941_ field.
		player.f_8941_.gameType = GameType.CREATIVE;
		wear(player, HEAD, AETHERIAL_GUARD, 3);
		ItemStack stack = totems(player, 1);
		player.m_6469_(attackBy(null), 25);
		assertFalse(player.m_21224_());
		// In creative the count stays 1: the player is saved and the totem is not used.
		assertEquals(1, stack.m_41613_());
	}

	@Test
	void aetherialGuardNeedsInventoryTotemAndNotBothHands() {
		ServerPlayer noTotem = player("NoTotem");
		wear(noTotem, CHEST, AETHERIAL_GUARD, 3);
		noTotem.m_6469_(attackBy(null), 25);
		// Without a totem the guard cannot act: the player dies and gets none of the effects.
		assertTrue(noTotem.m_21224_());
		assertFalse(noTotem.m_21023_(MobEffects.f_19605_));

		ServerPlayer plain = player("Plain");
		plain.m_8061_(CHEST, new ItemStack(item("minecraft:diamond_chestplate")));
		ItemStack kept = totems(plain, 1);
		plain.m_6469_(attackBy(null), 25);
		// With a totem but no enchantment, the player dies and the totem stays unused.
		assertTrue(plain.m_21224_());
		assertEquals(1, kept.m_41613_());

		ServerPlayer bothHands = player("BothHands");
		wear(bothHands, CHEST, AETHERIAL_GUARD, 3);
		totems(bothHands, 1);
		bothHands.m_8061_(MAINHAND, totem(1));
		bothHands.m_8061_(OFFHAND, totem(1));
		bothHands.m_6469_(attackBy(null), 25);
		// With totems in both hands the player dies, while one in the main hand alone still lets
		// the guard work.
		assertTrue(bothHands.m_21224_());

		ServerPlayer oneHand = player("OneHand");
		wear(oneHand, CHEST, AETHERIAL_GUARD, 3);
		totems(oneHand, 1);
		oneHand.m_8061_(MAINHAND, totem(1));
		oneHand.m_6469_(attackBy(null), 25);
		assertFalse(oneHand.m_21224_());
	}

	@Test
	void aetherialGuardOnClientShowsTotemAndGivesNoEffects() {
		Level client = new Level(true);
		Player survival = new Player(client, new GameProfile(UUID.randomUUID(), "ClientSurvival"));
		Player creative = new Player(client, new GameProfile(UUID.randomUUID(), "ClientCreative"));
		// The client reads creative mode from this player-list entry, keyed by profile id; the
		// finally block removes it.
		Minecraft.m_91087_().m_91403_().players.put(creative.m_36316_().getId(), new PlayerInfo(GameType.CREATIVE));
		try {
			for (Player p : new Player[] { survival, creative }) {
				wear(p, CHEST, AETHERIAL_GUARD, 3);
				ItemStack stack = totems(p, 1);
				p.m_6469_(attackBy(null), 25);
				assertFalse(p.m_21224_());
				// On the client both players survive, and the survival totem is used (0) while the
				// creative one is kept (1). No effects are given.
				assertEquals(p == creative ? 1 : 0, stack.m_41613_());
				assertFalse(p.m_21023_(MobEffects.f_19605_));
			}
			assertEquals(item("minecraft:totem_of_undying"), Minecraft.m_91087_().f_91063_.itemActivationItem.m_41720_());
		} finally {
			Minecraft.m_91087_().m_91403_().players.remove(creative.m_36316_().getId());
			// The totem is left as the client's item activation item, so it is cleared for other
			// tests.
			Minecraft.m_91087_().f_91063_.itemActivationItem = null;
		}
	}

	@Test
	void creepersResurgenceExplodesWhereItDied() {
		ShadowMinionEntity minion = minion(level, 3.5, 64, -7.25);
		wear(minion, CHEST, CREEPERS_RESURGENCE, 1);
		// The minion's full health is 10, so this hit kills it. One level-1 piece leaves a single
		// explosion at its spot, with no source and power 7.
		minion.m_6469_(attackBy(null), 10);
		assertEquals(1, level.explosions.size());
		Level.Explosion blast = level.explosions.get(0);
		assertNull(blast.source());
		assertEquals(3.5, blast.x());
		assertEquals(64, blast.y());
		assertEquals(-7.25, blast.z());
		assertEquals(7f, blast.power());
	}

	@Test
	void creepersResurgencePowerCountsPiecesNotLevels() {
		ShadowMinionEntity full = minion(level, 0, 0, 0);
		wear(full, HEAD, CREEPERS_RESURGENCE, 3);
		wear(full, CHEST, CREEPERS_RESURGENCE, 1);
		wear(full, LEGS, CREEPERS_RESURGENCE, 1);
		wear(full, FEET, CREEPERS_RESURGENCE, 1);
		full.m_6469_(attackBy(null), 10);
		ShadowMinionEntity boots = minion(level, 0, 0, 0);
		wear(boots, FEET, CREEPERS_RESURGENCE, 5);
		boots.m_6469_(attackBy(null), 10);
		// Four pieces give 10 and one level-5 piece gives 7, so power is 6 plus 1 per piece,
		// whatever the levels.
		assertEquals(10f, level.explosions.get(0).power());
		assertEquals(7f, level.explosions.get(1).power());
	}

	@Test
	void creepersResurgenceNeedsServerAndArmour() {
		Level client = new Level(true);
		ShadowMinionEntity onClient = minion(client, 0, 0, 0);
		wear(onClient, LEGS, CREEPERS_RESURGENCE, 1);
		onClient.m_6469_(attackBy(null), 10);
		ShadowMinionEntity inHand = minion(level, 0, 0, 0);
		wear(inHand, MAINHAND, CREEPERS_RESURGENCE, 1);
		inHand.m_6469_(attackBy(null), 10);
		// Both minions die, but neither the client-side one nor the one with the enchantment on a
		// hand item causes an explosion.
		assertTrue(onClient.m_21224_() && inHand.m_21224_());
		assertTrue(client.explosions.isEmpty());
		assertTrue(level.explosions.isEmpty());
	}
}
