package net.raldevia.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

// A plain block with no behaviour of its own.
public class NightmareBlockBlock extends Block {
	public NightmareBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1.5f, 6f));
	}
}
