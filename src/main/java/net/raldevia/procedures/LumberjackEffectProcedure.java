/*
 * When a log block is broken by an entity holding a LUMBERJACK item, breaks further logs in a
 * chain, up to 3 times the enchantment level. Each step looks first one block up, then +x, then +z
 * from the last broken log, and the chain stops when none of these is a log. The held item takes
 * one point of wear for every extra block, and the chain stops early once the item reaches its
 * last point of durability.
 */
package net.raldevia.procedures;

import javax.annotation.Nullable;

import net.raldevia.init.RaldeViaModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LumberjackEffectProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		double enchantlevel = 0;
		// The lastx, lasty and lastz coordinates trace the chain's current block. They start at
		// the broken block and only ever increase, so logs below or in the -x or -z directions are
		// never followed.
		double lastx = 0;
		double lasty = 0;
		double lastz = 0;
		if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
			if (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.LUMBERJACK.get(), (entity instanceof LivingEntity _livingEntity0 ? _livingEntity0.m_21205_() : ItemStack.f_41583_)) != 0) {
				enchantlevel = (entity instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_21205_() : ItemStack.f_41583_)
						.getEnchantmentLevel(RaldeViaModEnchantments.LUMBERJACK.get());
				lastz = z;
				lasty = y;
				lastx = x;
				// Example: level 2 allows at most 6 extra logs. The block passed in by the event
				// is not handled here; the loop only works on its neighbours.
				for (int index0 = 0; index0 < (int) (3 * enchantlevel); index0++) {
					// Upward is checked first, so a straight trunk is climbed before any sideways
					// step is tried.
					if (world.m_8055_(BlockPos.m_274561_(lastx, lasty + 1, lastz)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
						// Each removal follows the same order: level event 2001 with the block's
						// id from Block.m_49956_, then Block.m_49892_ on the state, then m_46961_
						// with false. The state is read before m_46961_ changes the position.
						world.m_46796_(2001, BlockPos.m_274561_(lastx, lasty + 1, lastz), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(lastx, lasty + 1, lastz))));
						BlockPos _bp = BlockPos.m_274561_(lastx, lasty + 1, lastz);
						Block.m_49892_(world.m_8055_(_bp), world, BlockPos.m_274561_(lastx, lasty + 1, lastz), null);
						world.m_46961_(_bp, false);
						lasty = lasty + 1;
						// m_41776_ at or below m_41773_ + 1 means this wear point is the last one.
						// The item is still damaged, and then the loop ends with break.
						if ((entity instanceof LivingEntity _livingEntity2 ? _livingEntity2.m_21205_() : ItemStack.f_41583_).m_41776_() <= (entity instanceof LivingEntity _livingEntity3
								? _livingEntity3.m_21205_()
								: ItemStack.f_41583_).m_41773_()
										+ 1) {
							{
								ItemStack _ist = (entity instanceof LivingEntity _livingEntity4 ? _livingEntity4.m_21205_() : ItemStack.f_41583_);
								// When m_220157_ returns true, the stack is shrunk by one and
								// m_41721_(0) is called on it. The else branch applies the same
								// wear but lets the chain go on.
								if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							break;
						} else {
							{
								ItemStack _ist = (entity instanceof LivingEntity _livingEntity4 ? _livingEntity4.m_21205_() : ItemStack.f_41583_);
								if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
						}
					} else if (world.m_8055_(BlockPos.m_274561_(lastx + 1, lasty, lastz)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
						world.m_46796_(2001, BlockPos.m_274561_(lastx + 1, lasty, lastz), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(lastx + 1, lasty, lastz))));
						BlockPos _bp = BlockPos.m_274561_(lastx + 1, lasty, lastz);
						Block.m_49892_(world.m_8055_(_bp), world, BlockPos.m_274561_(lastx + 1, lasty, lastz), null);
						world.m_46961_(_bp, false);
						lastx = lastx + 1;
						if ((entity instanceof LivingEntity _livingEntity2 ? _livingEntity2.m_21205_() : ItemStack.f_41583_).m_41776_() <= (entity instanceof LivingEntity _livingEntity3
								? _livingEntity3.m_21205_()
								: ItemStack.f_41583_).m_41773_()
										+ 1) {
							{
								ItemStack _ist = (entity instanceof LivingEntity _livingEntity4 ? _livingEntity4.m_21205_() : ItemStack.f_41583_);
								if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							break;
						} else {
							{
								ItemStack _ist = (entity instanceof LivingEntity _livingEntity4 ? _livingEntity4.m_21205_() : ItemStack.f_41583_);
								if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
						}
					} else {
						// The +z step is the last choice. If it is not a log either, the final
						// else ends the chain.
						if (world.m_8055_(BlockPos.m_274561_(lastx, lasty, lastz + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
							world.m_46796_(2001, BlockPos.m_274561_(lastx, lasty, lastz + 1), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(lastx, lasty, lastz + 1))));
							BlockPos _bp = BlockPos.m_274561_(lastx, lasty, lastz + 1);
							Block.m_49892_(world.m_8055_(_bp), world, BlockPos.m_274561_(lastx, lasty, lastz + 1), null);
							world.m_46961_(_bp, false);
							lastz = lastz + 1;
							if ((entity instanceof LivingEntity _livingEntity2 ? _livingEntity2.m_21205_() : ItemStack.f_41583_).m_41776_() <= (entity instanceof LivingEntity _livingEntity3
									? _livingEntity3.m_21205_()
									: ItemStack.f_41583_).m_41773_()
											+ 1) {
								{
									ItemStack _ist = (entity instanceof LivingEntity _livingEntity4 ? _livingEntity4.m_21205_() : ItemStack.f_41583_);
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
								}
								break;
							} else {
								{
									ItemStack _ist = (entity instanceof LivingEntity _livingEntity4 ? _livingEntity4.m_21205_() : ItemStack.f_41583_);
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
								}
							}
						} else {
							break;
						}
					}
				}
			}
		}
	}
}
