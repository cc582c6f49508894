// Plain stand-in for Minecraft's Level: a block map (absent = air), its entities, the block ticks
// it has scheduled, and a record of level events, explosions, sounds and dropped blocks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
	public enum ExplosionInteraction {
		TNT
	}

	public record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	public record LevelEvent(int type, BlockPos pos, int data) {
	}

	public record Explosion(@Nullable Entity source, double x, double y, double z, float power) {
	}

	private final boolean clientSide;
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	public final List<LevelEvent> levelEvents = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<BlockState> drops = new ArrayList<>();
	public long gameTime;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
		registryAccess.add(Registries.f_268580_, DamageTypes.registry());
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/** Stores the state, and when the block changes, calls the new block's onPlace. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_())
			state.m_60734_().m_6807_(state, this, pos, old, false);
		// Always returns true and ignores flags, so no neighbour updates or client syncing happen,
		// unlike Minecraft, which acts on flags such as 3 and returns false when nothing changed.
		return true;
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean dropItems) {
		BlockState state = m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_)
			return false;
		if (dropItems)
			Block.m_49892_(state, this, pos, null);
		// No level event for break particles and sound is recorded here, unlike Minecraft's
		// destroyBlock, which fires one for the broken block.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		levelEvents.add(new LevelEvent(type, pos, data));
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	public void m_254849_(@Nullable Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		// The explosion is only recorded: no block is broken and no entity is hurt, unlike a real
		// explosion.
		explosions.add(new Explosion(source, x, y, z, power));
	}

	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound);
	}
}
