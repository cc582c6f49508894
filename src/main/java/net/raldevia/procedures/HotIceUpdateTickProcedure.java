package net.raldevia.procedures;

import java.util.Map;

import net.raldevia.RaldeViaMod;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class HotIceUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Execute delayed work after 3 seconds (60 ticks)
		RaldeViaMod.queueServerWork(60, () -> {
			// Create a BlockPos representing the position where the block is located
			BlockPos pos = BlockPos.m_274561_(x, y, z);

			// Define the replacement block state
			BlockState newState = Blocks.f_49991_.m_49966_();

			// Copy properties from the old block state
			BlockState oldState = world.m_8055_(pos);
			// Only properties whose name also exists on the new block's state definition are
			// copied. Any other property of the old state is dropped without notice.
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
				Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (property != null && newState.m_61143_(property) != null) {
					try {
						// If the new block rejects a value, the catch keeps the previous newState,
						// so only that one property is skipped.
						newState = (BlockState) newState.m_61124_(property, entry.getValue());
					} catch (Exception e) {
						// Ignore values the new block does not accept
					}
				}
			}

			// Update the block state at the given position
			world.m_7731_(pos, newState, 3);
		});
	}
}
