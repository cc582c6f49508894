/*
 * Exercises Lumberjack by placing oak logs, equipping an axe and posting a break event at the
 * origin. It then reads the level's blocks, recorded level events and drops, and the axe's
 * m_41773_ value. It exercises Voracious Absorption by giving a helmet-wearing player experience,
 * then reading the food values, the total experience and the two stored doubles from the
 * RaldeViaModVariables capability. Posting the event does not remove the origin log, so only
 * chained logs disappear.
 */
package net.raldevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.raldevia.init.RaldeViaModEnchantments;
import net.raldevia.network.RaldeViaModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LumberjackAndVoraciousAbsorptionTest extends ModTestBase {
	/**
	 * The one log state shared by placement, the break event and the drop checks.
	 */
	private static final BlockState LOG = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:oak_log")).m_49966_();
	private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

	private ServerPlayer lumberjack(ItemStack axe, BlockPos... logs) {
		for (BlockPos pos : logs)
			level.m_7731_(pos, LOG, 3);
		ServerPlayer player = player("Lumberjack");
		player.m_8061_(EquipmentSlot.MAINHAND, axe);
		return player;
	}

	private void breakBlock(ServerPlayer player, BlockState state) {
		// The event always names the origin, whatever state is passed, so every chain starts from
		// 0, 0, 0.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, ORIGIN, state, player));
	}

	private static BlockPos up(int y) {
		return new BlockPos(0, y, 0);
	}

	private static RaldeViaModVariables.PlayerVariables store(Player player) {
		return player.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private ServerPlayer eater(int food, double stored, double storedSat) {
		ServerPlayer player = player("Eater");
		player.m_8061_(EquipmentSlot.HEAD, enchanted("minecraft:diamond_helmet", RaldeViaModEnchantments.VORACIOUS_ABSORPTION, 1));
		player.m_36324_().m_38705_(food);
		store(player).voracount = stored;
		store(player).voracountsat = storedSat;
		return player;
	}

	@Test
	void lumberjackFellsUpToThreeLogsPerLevelAboveThenXThenZ() {
		ItemStack axe = enchanted("minecraft:diamond_axe", RaldeViaModEnchantments.LUMBERJACK, 1);
		BlockPos above = up(1), x = new BlockPos(1, 1, 0), z = new BlockPos(1, 1, 1), beyond = new BlockPos(1, 1, 2), skipped = new BlockPos(1, 0, 0);
		// From the origin the chain goes up to 0,1,0, then +x to 1,1,0, then +z to 1,1,1. At level
		// 1 it stops at 3, leaving 1,1,2. 1,0,0 is passed over because up was found first.
		ServerPlayer player = lumberjack(axe, ORIGIN, above, x, z, beyond, skipped);
		breakBlock(player, LOG);
		for (BlockPos pos : List.of(above, x, z))
			assertEquals(Blocks.f_50016_, level.m_8055_(pos).m_60734_());
		for (BlockPos pos : List.of(ORIGIN, beyond, skipped))
			assertEquals(LOG, level.m_8055_(pos));
		// Each removed log records event 2001 with the log's state id, in chain order. The axe's
		// m_41773_ rises by one per log, reaching 3.
		assertEquals(List.of(new Level.LevelEvent(2001, above, Block.m_49956_(LOG)), new Level.LevelEvent(2001, x, Block.m_49956_(LOG)),
				new Level.LevelEvent(2001, z, Block.m_49956_(LOG))), level.levelEvents);
		assertEquals(List.of(LOG, LOG, LOG), level.drops);
		assertEquals(3, axe.m_41773_());
	}

	@Test
	void lumberjackDoesNothingOnANonLogOrWithoutTheEnchantment() {
		ServerPlayer player = lumberjack(enchanted("minecraft:diamond_axe", RaldeViaModEnchantments.LUMBERJACK, 3), up(1));
		breakBlock(player, Blocks.WATER.m_49966_());
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item("minecraft:diamond_axe")));
		breakBlock(player, LOG);
		assertEquals(LOG, level.m_8055_(up(1)));
		// Breaking water, and breaking a log with a plain axe, both leave the log above in place
		// and record nothing.
		assertTrue(level.levelEvents.isEmpty() && level.drops.isEmpty());
	}

	@Test
	void lumberjackChainEndsWhereNoLogIsNextAndNeverGoesDownOrBack() {
		ItemStack axe = enchanted("minecraft:diamond_axe", RaldeViaModEnchantments.LUMBERJACK, 2);
		ServerPlayer player = lumberjack(axe, up(1), up(2), up(3), up(4), up(5), up(7), up(-1), new BlockPos(-1, 1, 0), new BlockPos(0, 1, -1));
		breakBlock(player, LOG);
		// Level 2 allows 6, but the column ends at the gap at y 6, so 5 logs go. Logs below the
		// origin and at -x or -z are never taken.
		assertEquals(5, level.drops.size());
		assertEquals(5, axe.m_41773_());
		for (BlockPos pos : List.of(up(7), up(-1), new BlockPos(-1, 1, 0), new BlockPos(0, 1, -1)))
			assertEquals(LOG, level.m_8055_(pos));
	}

	@Test
	void lumberjackStopsAtTheAxesLastChargeAndBreaksIt() {
		ItemStack axe = enchanted("minecraft:diamond_axe", RaldeViaModEnchantments.LUMBERJACK, 2);
		// Leaves 3 before the maximum: three logs break, the third one uses up the axe so its
		// count drops to 0, and up(4) stays.
		axe.m_41721_(axe.m_41776_() - 3);
		ServerPlayer player = lumberjack(axe, up(1), up(2), up(3), up(4), up(5));
		breakBlock(player, LOG);
		assertEquals(3, level.drops.size());
		assertEquals(LOG, level.m_8055_(up(4)));
		assertEquals(0, axe.m_41613_());
	}

	@Test
	void voraciousAbsorptionStoresExperienceAsFoodAndSyncsTheClient() {
		ServerPlayer player = eater(10, 0, 0);
		Player client = new Player(new Level(true), player.m_36316_());
		// The client player is set as Minecraft's local player so the sync handler has a player to
		// copy into; finally clears it.
		Minecraft.m_91087_().f_91074_ = client;
		try {
			player.m_6756_(12);
		} finally {
			Minecraft.m_91087_().f_91074_ = null;
		}
		// The store is applied before the gain is added. It starts at 0, so the bar stays at 10
		// and the 12 becomes 2 food (12 / 6) and 12 / 18 saturation in store. The client copy
		// matching shows the sync ran.
		assertEquals(0, player.totalExperience);
		assertEquals(10, player.m_36324_().m_38702_());
		assertEquals(2, store(player).voracount, 1e-9);
		assertEquals(12 / 18.0, store(player).voracountsat, 1e-6);
		assertEquals(2, store(client).voracount, 1e-9);
		assertEquals(12 / 18.0, store(client).voracountsat, 1e-6);

		ServerPlayer plain = player("Plain");
		plain.m_36324_().m_38705_(10);
		plain.m_6756_(12);
		// Without the helmet the 12 stays as experience and nothing is stored.
		assertEquals(12, plain.totalExperience);
		assertEquals(0, store(plain).voracount);
	}

	@Test
	void storeIsAppliedInWholePoints() {
		ServerPlayer player = eater(15, 3.7, 3.7);
		player.m_6756_(6);
		// 3 whole points of the 3.7 move food from 15 to 18, and the gain is added only after
		// that.
		assertEquals(18, player.m_36324_().m_38702_());
		assertEquals(8, player.m_36324_().m_38722_());
		assertEquals(0, player.totalExperience);
		// The 0.7 left over is kept, and the new gain is added to it.
		assertEquals(0.7 + 6 / 6.0, store(player).voracount, 1e-9);
		assertEquals(0.7 + 6 / 18.0, store(player).voracountsat, 1e-6);
	}

	@Test
	void storeFillsTheFoodBarToTwentyAndAFullBarLetsExperienceThrough() {
		ServerPlayer player = eater(15, 7.2, 3.7);
		player.m_36324_().m_38717_(18);
		player.m_6756_(6);
		// Food 15 takes 5 of 7.2 to reach 20, leaving 2.2, and saturation 18 takes 2 of 3.7,
		// leaving 1.7. With the bar full, the 6 is kept as experience and the store does not grow.
		assertEquals(20, player.m_36324_().m_38702_());
		assertEquals(2.2, store(player).voracount, 1e-9);
		assertEquals(20, player.m_36324_().m_38722_());
		assertEquals(1.7, store(player).voracountsat, 1e-6);
		assertEquals(6, player.totalExperience);
	}

	@Test
	void aGainThatFillsTheFoodBarPaysForTheRoomOutOfTheExperience() {
		ServerPlayer player = eater(10, 0, 0);
		player.totalExperience = 100;
		player.m_6756_(120);
		assertEquals(20, player.m_36324_().m_38702_());
		// 120 would be 20 food but only 10 fit. Those 10 cost 60, so the total is 100 - 60 + 120 =
		// 160, no food is stored, and saturation still stores 120 / 18.
		assertEquals(100 - 10 * 6 + 120, player.totalExperience);
		assertEquals(0, store(player).voracount, 1e-9);
		assertEquals(120 / 18.0, store(player).voracountsat, 1e-6);
	}
}
