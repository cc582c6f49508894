// Plain stand-in for Minecraft's LevelAccessor: what the code asks of any level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	BlockState m_8055_(BlockPos pos);

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	boolean m_46961_(BlockPos pos, boolean dropItems);

	void m_46796_(int type, BlockPos pos, int data);

	RegistryAccess m_9598_();

	boolean m_5776_();

	void m_186460_(BlockPos pos, Block block, int delay);
}
