/*
 * Turns cells under and around an entity into the mod's HOT_ICE block on each tick while the
 * entity's feet item gives a non-zero INFERNO_WALKER result. onEntityTick feeds every living
 * entity, with its world and coordinates, into the private execute, and the public execute offers
 * the same path to callers that hold no event. The private execute makes one straight pass: a null
 * check, the enchantment gate, then a fixed list of horizontal offsets covering a 5×5 square
 * around the entity's column plus three-cell strips at distance 3 on each side. Each offset pairs
 * a cell at height y that must be Blocks.f_50016_ with the cell below it, which must be
 * Blocks.f_49991_. A match rewrites the lower cell as HOT_ICE, copying over same-named properties,
 * and nothing is stored between calls.
 */
package net.raldevia.procedures;

import java.util.Map;

import javax.annotation.Nullable;

import net.raldevia.init.RaldeViaModBlocks;
import net.raldevia.init.RaldeViaModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation has Forge register the static onEntityTick handler on its event bus, so the class
 * needs no instance and its methods share no fields.
 */
@Mod.EventBusSubscriber
public class InfernoWalkerEffectProcedure {

	/**
	 * Runs for every living entity on every tick. An entity whose feet item passes the FEET-slot
	 * check costs up to 76 block reads per tick (two for each of 38 cells), plus a write for
	 * each cell that matches.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Calls the private overload directly so the event travels along. The four getter results
		// fill the world and x, y, z slots, and the entity is passed once more for the feet-slot
		// gate. Nothing here checks which side the world belongs to, so the block writes happen
		// wherever this event is posted.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Shared body for both entry points. Precondition: world must be non-null whenever the gate
	 * passes, because every cell test reads from it; a null world with a non-zero enchantment
	 * result fails at the first read. y is taken as the height of the cells that must be
	 * Blocks.f_50016_ and y - 1 as the height that may be replaced, so callers choose which layer
	 * gets converted through the y they pass.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity would fail at the FEET-slot check, so it returns here with nothing changed.
		if (entity == null)
			return;
		 {
		 		// numX and numZ carry the offset of the current cell. From the first diagonal test
		 		// on, both are reassigned right before each test, so no test depends on values an
		 		// earlier test left behind. The first five tests spell their offsets as literals
		 		// instead.
		 		double numX = 0;
				double numZ = 0;
				// Each test compares by block (m_60734_), not by full state, so any state of
				// Blocks.f_49991_ matches.
				BlockState block = Blocks.f_49991_.m_49966_();
				// This is the gate for the whole pattern. The enchantment helper is asked about
				// INFERNO_WALKER on the FEET-slot stack, or on ItemStack.f_41583_ when the entity
				// is not a LivingEntity. Any non-zero result enables all 38 tests. A zero result
				// means nothing is read from the world and the method returns without writing.
				if (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.INFERNO_WALKER.get(), entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) != 0) {
					// Centre cell, offset (0, 0), directly below the entity's column. The &&
					// short-circuits, so the lower cell is read only when the upper one matches. A
					// cell whose upper block is anything other than Blocks.f_50016_ therefore
					// costs one read and no write.
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_()) {
						{
							// Only the y - 1 layer is written, and this method never changes the y
							// layer that every test checks. Among its own writes, a test is
							// affected by an earlier write only when both use the same offset.
							BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
							// Starts from HOT_ICE's default state. The loop below overlays
							// matching properties from the state being replaced, so any HOT_ICE
							// property without a same-named counterpart keeps its default value.
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							// _bso is the state being replaced: the same cell whose block the test
							// just matched against Blocks.f_49991_.
							BlockState _bso = world.m_8055_(_bp);
							// Walks every property/value pair of the old state. Example: if the
							// old state holds a property named p with value 3, and HOT_ICE
							// declares a property named p that takes 3, then _bs ends with p = 3.
							// If HOT_ICE declares no p, the lookup yields null and the pair is
							// skipped.
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								// The lookup goes through the old key's m_61708_ value into
								// HOT_ICE's own state definition, not through the Property object
								// itself. So a property of the old block can map onto a different,
								// same-named property object of HOT_ICE.
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								// When either check fails, the old value is dropped and HOT_ICE's
								// default for that property stays in _bs.
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									// Any exception from m_61124_ is caught and ignored. _bs then
									// keeps what it had before this pair, and the loop continues
									// with the next property.
									try {
										// The returned state is assigned back to _bs, so each pair
										// builds on the result of the previous ones. After the
										// loop, _bs holds the default state plus every value that
										// transferred.
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							// Writes the combined state with flag value 3, the same flag every
							// replacement in this method uses. This is the only write for the
							// centre cell.
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (+1, 0). For an entity at x = 10.5, z = -3.2, both positions are
					// built from x = 11.5, z = -3.2: one at height y and one at y - 1.
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z)).m_60734_()) {
						{
							// The replacement steps here repeat, line for line, those of the
							// centre cell. Each of the 38 blocks carries its own copy and no
							// helper is shared, so a change to the property copy or the write must
							// be made in every block to keep them alike.
							BlockPos _bp = BlockPos.m_274561_(x + 1, y - 1, z);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (-1, 0). With x = 10.5, z = -3.2, both positions come from x = 9.5, z
					// = -3.2.
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x - 1, y - 1, z);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (0, +1). With x = 10.5, z = -3.2, both positions come from x = 10.5,
					// z = -2.2.
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y - 1, z + 1);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (0, -1). This completes the plus shape of five cells around the
					// centre; with z = -3.2 the positions use z = -4.2.
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y - 1, z - 1);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// The four diagonals of the 3×3 ring start here, and from now on each test
					// reads numX and numZ. Setting both to 1 with x = 10.5, z = -3.2 gives x =
					// 11.5, z = -2.2.
					numX = 1;
					numZ = 1;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (1, -1). With the same entity, the positions use x = 11.5, z = -4.2.
					numX = 1;
					numZ = -1;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (-1, -1). The positions use x = 9.5, z = -4.2 for an entity at x =
					// 10.5, z = -3.2.
					numX = -1;
					numZ = -1;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (-1, 1), the last of the 3×3 ring. After this, all nine cells with
					// both offsets in -1..1 have been tested.
					numX = -1;
					numZ = 1;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// The distance-2 ring starts here. numZ = 2 with z = -3.2 places both
					// positions at z = -1.2, while x stays 10.5.
					numX = 0;
					numZ = 2;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					numX = 0;
					numZ = 2;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (0, -2). With z = -3.2, the positions use z = -5.2.
					numX = 0;
					numZ = -2;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (2, 0). With x = 10.5, the positions use x = 12.5, z = -3.2.
					numX = 2;
					numZ = 0;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (-2, 0). This finishes the four axis cells at distance 2; the
					// positions use x = 8.5.
					numX = -2;
					numZ = 0;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// The (±2, ±1) cells start here. numX = -2, numZ = 1 with x = 10.5, z = -3.2
					// gives x = 8.5, z = -2.2.
					numX = -2;
					numZ = 1;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (-2, -1). The positions use x = 8.5, z = -4.2.
					numX = -2;
					numZ = -1;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (2, -1). The positions use x = 12.5, z = -4.2.
					numX = 2;
					numZ = -1;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (2, 1). The positions use x = 12.5, z = -2.2, which completes the
					// four (±2, ±1) cells.
					numX = 2;
					numZ = 1;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// The corners of the 5×5 square start here. Offset (2, 2) with x = 10.5, z =
					// -3.2 gives x = 12.5, z = -1.2, the farthest reach of that square on both
					// axes.
					numX = 2;
					numZ = 2;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (-2, 2). The positions use x = 8.5, z = -1.2.
					numX = -2;
					numZ = 2;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (2, -2). The positions use x = 12.5, z = -5.2.
					numX = 2;
					numZ = -2;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (-2, -2), the last corner. The positions use x = 8.5, z = -5.2.
					numX = -2;
					numZ = -2;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// The (±1, ±2) cells start here; they fill the remaining gaps of the 5×5
					// square. Offset (1, 2) gives x = 11.5, z = -1.2 for the sample entity.
					numX = 1;
					numZ = 2;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (-1, 2). The positions use x = 9.5, z = -1.2.
					numX = -1;
					numZ = 2;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (-1, -2). The positions use x = 9.5, z = -5.2.
					numX = -1;
					numZ = -2;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (1, -2). After this, every cell with both offsets in -2..2 has been
					// tested, which is the full 5×5 square.
					numX = 1;
					numZ = -2;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// The outer strips start here: three cells at distance 3 on each side, centred
					// on the entity's axis. Only offsets 0 and ±1 on the other axis are used, so
					// cells such as (3, 2) or (3, 3) are never tested. Offset (3, 0) gives x =
					// 13.5, z = -3.2.
					numX = 3;
					numZ = 0;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (3, 1). The positions use x = 13.5, z = -2.2.
					numX = 3;
					numZ = 1;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (3, -1). The positions use x = 13.5, z = -4.2, which finishes the
					// strip on the +x side.
					numX = 3;
					numZ = -1;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// The strip on the -x side, tested in the order -1, +1, 0 on z. Offset (-3,
					// -1) gives x = 7.5, z = -4.2.
					numX = -3;
					numZ = -1;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (-3, 1). The positions use x = 7.5, z = -2.2.
					numX = -3;
					numZ = 1;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (-3, 0). The positions use x = 7.5, z = -3.2.
					numX = -3;
					numZ = 0;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// The strips on the z sides follow. Offset (0, 3) with z = -3.2 gives z =
					// -0.2, while x stays 10.5.
					numX = 0;
					numZ = 3;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (1, 3). The positions use x = 11.5, z = -0.2.
					numX = 1;
					numZ = 3;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (-1, 3). The positions use x = 9.5, z = -0.2, which finishes the +z
					// strip.
					numX = -1;
					numZ = 3;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// The -z strip. Offset (-1, -3) gives x = 9.5, z = -6.2.
					numX = -1;
					numZ = -3;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (1, -3). The positions use x = 11.5, z = -6.2.
					numX = 1;
					numZ = -3;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// Offset (0, -3), the final test; the positions use x = 10.5, z = -6.2. After
					// it the method returns with no result, and nothing records how many cells
					// were converted.
					numX = 0;
					numZ = -3;
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(x + numX, y, z + numZ)).m_60734_() && block.m_60734_() == world.m_8055_(BlockPos.m_274561_(x + numX, y - 1, z + numZ)).m_60734_()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x + numX, y - 1, z + numZ);
							BlockState _bs = RaldeViaModBlocks.HOT_ICE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
								{
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {}
								}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
				}
		}
	}
}
