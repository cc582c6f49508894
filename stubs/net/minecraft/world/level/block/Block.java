// Plain stand-in for Minecraft's Block: its properties, default state, and the hooks the mod's
// blocks override (placing and scheduled ticks).
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour {
	private static final Map<BlockState, Integer> IDS = new HashMap<>();
	private final StateDefinition stateDefinition;
	private final BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		this(properties, List.of());
	}

	/** A block whose states have these properties, each at its first value by default. */
	protected Block(BlockBehaviour.Properties properties, List<Property<?>> stateProperties) {
		this.stateDefinition = new StateDefinition(stateProperties);
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		stateProperties.forEach(property -> values.put(property, property.values().get(0)));
		this.defaultState = new BlockState(this, Map.copyOf(values));
	}

	public final BlockState m_49966_() {
		return defaultState;
	}

	public StateDefinition m_49965_() {
		return stateDefinition;
	}

	public static synchronized int m_49956_(BlockState state) {
		return IDS.computeIfAbsent(state, s -> IDS.size());
	}

	/** Records the block's drop in a server level. */
	public static void m_49892_(BlockState state, LevelAccessor level, BlockPos pos, @Nullable BlockEntity blockEntity) {
		if (level instanceof ServerLevel serverLevel)
			serverLevel.drops.add(state);
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState old, boolean moving) {
	}

	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}
}
