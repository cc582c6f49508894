/*
 * Drives the mod's per-tick armour enchantments through the server tick. Each test spawns players,
 * or the minion, into the shared level and equips diamond armour enchanted through the base
 * helpers. It then runs tickServer and inspects fire ticks, active effects with their amplifiers,
 * played sounds, persistent-data counters or blocks. Infernal Torment, Resilient Resolve, Turtle's
 * Wrath and Inferno Walker are each covered, along with control cases that must show no effect:
 * unenchanted armour, a client-side player, the wrong slot, or no water. The effects helper takes
 * a snapshot of every registered effect, so one map assertion catches both missing and unexpected
 * effects.
 */
package net.raldevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.raldevia.init.RaldeViaModBlocks;
import net.raldevia.init.RaldeViaModEnchantments;
import net.raldevia.init.RaldeViaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class TickEnchantmentsTest extends ModTestBase {
	/**
	 * SLOTS and PIECES are parallel arrays: PIECES[i] is the armour worn in SLOTS[i], and the
	 * loops pair them by index.
	 */
	private static final EquipmentSlot[] SLOTS = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET };
	private static final String[] PIECES = { "minecraft:diamond_helmet", "minecraft:diamond_chestplate", "minecraft:diamond_leggings", "minecraft:diamond_boots" };

	/**
	 * Polls every registered effect rather than reading the entity's own list, mapping each effect
	 * found to its amplifier; an empty map means no effect at all.
	 */
	private static Map<MobEffect, Integer> effects(LivingEntity entity) {
		Map<MobEffect, Integer> found = new HashMap<>();
		for (ResourceLocation id : ForgeRegistries.MOB_EFFECTS.getKeys()) {
			MobEffectInstance effect = entity.m_21124_(ForgeRegistries.MOB_EFFECTS.getValue(id));
			if (effect != null)
				found.put(effect.getEffect(), effect.m_19564_());
		}
		return found;
	}

	private void set(int x, int y, int z, Block block) {
		level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	private Block at(int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	@Test
	void infernalTormentSetsTheWearerOnFireEachTick() {
		// One wearer per slot, so each of the four enchanted pieces is shown to set its wearer on
		// fire by itself.
		ServerPlayer[] wearers = new ServerPlayer[4];
		for (int i = 0; i < 4; i++) {
			wearers[i] = player("wearer" + i);
			wearers[i].m_8061_(SLOTS[i], enchanted(PIECES[i], RaldeViaModEnchantments.INFERNAL_TORMENT, 1));
		}
		ServerPlayer bare = player("bare");
		// The same boots without the enchantment act as the control.
		bare.m_8061_(EquipmentSlot.FEET, new ItemStack(item(PIECES[3])));
		for (int tick = 0; tick < 2; tick++) {
			level.tickServer();
			for (ServerPlayer wearer : wearers) {
				// Resetting the fire ticks to 0 after each check shows that the second tick sets
				// 20 again rather than leaving the first tick's value.
				assertEquals(20, wearer.remainingFireTicks);
				wearer.remainingFireTicks = 0;
			}
			assertEquals(0, bare.remainingFireTicks);
		}
	}

	@Test
	void resilientResolvePicksResistanceFromPiecesTimesMissingHealthOnTheServer() {
		// {enchanted pieces, missing health, expected amplifier (-1: none)}
		float[][] cases = { { 0, 19, -1 }, { 1, 9, -1 }, { 1, 10, 0 }, { 2, 14.5f, 0 }, { 2, 15, 1 }, { 4, 12.25f, 1 }, { 4, 12.5f, 2 },
				{ 4, 17.25f, 2 }, { 4, 17.5f, 3 } };
		// With level-2 pieces, the cases sit on either side of boundaries in pieces times missing
		// health: 9 gives nothing and 10 gives amplifier 0; 29 gives 0 and 30 gives 1 (2×15); 49
		// gives 1 and 50 gives 2 (4×12.5); 69 gives 2 and 70 gives 3 (4×17.5).
		ServerPlayer[] players = new ServerPlayer[cases.length];
		for (int c = 0; c < cases.length; c++) {
			players[c] = player("case" + c);
			for (int i = 0; i < 4; i++)
				players[c].m_8061_(SLOTS[i], i < cases[c][0] ? enchanted(PIECES[i], RaldeViaModEnchantments.RESILIENT_RESOLVE, 2) : new ItemStack(item(PIECES[i])));
			// Health is 20 minus the case's missing amount, so the missing amount is measured from
			// 20.
			players[c].m_21153_(20 - cases[c][1]);
		}
		level.tickServer();
		for (int c = 0; c < cases.length; c++) {
			assertEquals(cases[c][2] < 0 ? Map.of() : Map.of(MobEffects.f_19606_, (int) cases[c][2]), effects(players[c]), "case " + c);
			if (cases[c][2] >= 0)
				assertEquals(3, players[c].m_21124_(MobEffects.f_19606_).m_19557_());
		}
		// A client-side player wearing four enchanted pieces at health 2 is ticked directly and
		// gets no effect, so the enchantment acts only on the server.
		Player onClient = new Player(new Level(true), new GameProfile(UUID.randomUUID(), "client"));
		for (int i = 0; i < 4; i++)
			onClient.m_8061_(SLOTS[i], enchanted(PIECES[i], RaldeViaModEnchantments.RESILIENT_RESOLVE, 1));
		onClient.m_21153_(2);
		onClient.m_8119_();
		assertEquals(Map.of(), effects(onClient));
	}

	@Test
	void turtlesWrathGivesTheTierOfTheHelmetLevelWhileSwimming() {
		set(0, 64, 0, Blocks.WATER);
		// The minion wears the level-1 helmet, which shows that a non-player living entity is
		// covered too.
		LivingEntity minion = RaldeViaModEntities.SHADOW_MINION.get().m_20615_(level);
		level.m_7967_(minion);
		LivingEntity[] swimmers = { minion, player("two"), player("three"), player("chest"), player("dry") };
		int[] levels = { 1, 2, 3, 3, 3 };
		for (int i = 0; i < swimmers.length; i++) {
			// Swimmers 0 to 3 stand at (0.5, 64, 0.5), inside the water block; swimmer 4 stands at
			// x=5.5, outside it.
			swimmers[i].m_6034_(i == 4 ? 5.5 : 0.5, 64, 0.5);
			// Swimmer 3 wears a level-3 chestplate instead of a helmet.
			swimmers[i].m_8061_(i == 3 ? EquipmentSlot.CHEST : EquipmentSlot.HEAD, enchanted(i == 3 ? PIECES[1] : PIECES[0], RaldeViaModEnchantments.TURTLES_WRATH, levels[i]));
		}
		level.tickServer();
		MobEffect speed = MobEffects.f_19596_, haste = MobEffects.f_19598_, strength = MobEffects.f_19600_, breathing = MobEffects.f_19608_, dolphins = MobEffects.f_19593_;
		// Level 1 gives speed, haste and strength at amplifier 0. Level 2 adds breathing and
		// dolphins and raises haste to 1. Level 3 also raises speed and strength to 1 and adds
		// f_19605_ and f_19592_.
		assertEquals(Map.of(speed, 0, haste, 0, strength, 0), effects(swimmers[0]));
		assertEquals(Map.of(speed, 0, haste, 1, strength, 0, breathing, 0, dolphins, 0), effects(swimmers[1]));
		assertEquals(Map.of(speed, 1, haste, 1, strength, 1, breathing, 0, dolphins, 0, MobEffects.f_19605_, 0, MobEffects.f_19592_, 0), effects(swimmers[2]));
		// The empty results for the chestplate wearer and the dry swimmer show that the helmet
		// slot and being in water are both required.
		assertEquals(Map.of(), effects(swimmers[3]));
		assertEquals(Map.of(), effects(swimmers[4]));
	}

	@Test
	void turtlesWrathPlaysTheSwimSoundOnceItsCounterPassesARandomWait() {
		set(0, 64, 0, Blocks.WATER);
		ServerPlayer swimmer = player("swimmer");
		swimmer.m_6034_(0.5, 64, 0.5);
		swimmer.m_8061_(EquipmentSlot.HEAD, enchanted(PIECES[0], RaldeViaModEnchantments.TURTLES_WRATH, 1));
		// No sound plays in the first 150 ticks, while the turtlesound counter rises by one per
		// tick to 150.
		for (int tick = 0; tick < 150; tick++)
			level.tickServer();
		assertEquals(List.of(), level.sounds);
		assertEquals(150, swimmer.getPersistentData().m_128459_("turtlesound"));
		int ticks = 150;
		// The 1200-tick cap only stops a failing run from looping forever; the real bound is the
		// 1151-tick assertion below.
		while (level.sounds.isEmpty() && ticks < 1200) {
			level.tickServer();
			ticks++;
		}
		assertTrue(ticks <= 1151, "played after " + ticks + " ticks");
		assertEquals(List.of(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.turtle.swim"))), level.sounds);
		// Playing the sound resets the counter to 0.
		assertEquals(0, swimmer.getPersistentData().m_128459_("turtlesound"));
	}

	@Test
	void infernoWalkerFreezesItsPatternIntoHotIceThatTurnsBackToLavaLater() {
		// A 9×9 lava floor at y=64, centred under the walker, who stands at y=65.
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 4; z++)
				set(x, 64, z, Blocks.f_49991_);
		ServerPlayer walker = player("walker");
		walker.m_6034_(0.5, 65, 0.5);
		walker.m_8061_(EquipmentSlot.FEET, enchanted(PIECES[3], RaldeViaModEnchantments.INFERNO_WALKER, 1));
		level.tickServer();
		// The boots come off right after the freezing tick, before the reversion is timed.
		walker.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 4; z++) {
				// far is the larger axis offset from the walker's cell and near the smaller one.
				// The frozen shape is the 5×5 square (far ≤ 2) plus the three ring-3 cells nearest
				// each axis (far 3, near ≤ 1). For example, (3,1) freezes while (3,2) and (4,0)
				// stay lava, giving 37 cells in all.
				int far = Math.max(Math.abs(x), Math.abs(z)), near = Math.min(Math.abs(x), Math.abs(z));
				Block expected = far <= 2 || far == 3 && near <= 1 ? RaldeViaModBlocks.HOT_ICE.get() : Blocks.f_49991_;
				assertSame(expected, at(x, 64, z), x + "," + z);
			}
		// Placed at game time 1, its block tick runs at 11 and queues the return, which runs 60 server tick ends later.
		while (level.gameTime < 69)
			level.tickServer();
		// (0,-3) lies on the pattern's outer edge; finding hot ice there at game time 69 and lava
		// at 70 pins the reversion to that exact tick.
		assertSame(RaldeViaModBlocks.HOT_ICE.get(), at(0, 64, -3));
		level.tickServer();
		assertSame(Blocks.f_49991_, at(0, 64, -3));
		level.tickServer(); // without the boots, nothing freezes it again
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 4; z++)
				assertEquals(Blocks.f_49991_.m_49966_(), level.m_8055_(new BlockPos(x, 64, z)));
	}

	@Test
	void infernoWalkerLeavesCellsThatAreNotLavaBelowAir() {
		// Lava under a log, water, air, flowing lava, lava.
		set(0, 64, 0, Blocks.f_49991_);
		set(0, 65, 0, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:oak_log")));
		set(1, 64, 0, Blocks.WATER);
		// This lava's level property is 5, yet it is still expected to freeze below, so the
		// freezing does not require that exact default state.
		level.m_7731_(new BlockPos(-1, 64, 0), Blocks.f_49991_.m_49966_().m_61124_(Blocks.f_49991_.m_49965_().m_61081_("level"), 5), 3);
		set(0, 64, -1, Blocks.f_49991_);
		ServerPlayer walker = player("walker");
		walker.m_6034_(0.5, 65, 0.5);
		walker.m_8061_(EquipmentSlot.FEET, enchanted(PIECES[3], RaldeViaModEnchantments.INFERNO_WALKER, 1));
		level.tickServer();
		// The cell above holds the oak log rather than air, so this lava is left alone.
		assertSame(Blocks.f_49991_, at(0, 64, 0));
		assertSame(Blocks.WATER, at(1, 64, 0));
		// (0,64,1) was never set, reads as f_50016_, and stays that way.
		assertSame(Blocks.f_50016_, at(0, 64, 1));
		assertSame(RaldeViaModBlocks.HOT_ICE.get(), at(-1, 64, 0));
		assertSame(RaldeViaModBlocks.HOT_ICE.get(), at(0, 64, -1));
	}
}
