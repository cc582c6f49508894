// Plain stand-in for Minecraft's Blocks: the blocks the code names, and the few the tests act on,
// registered by id. Lava has its level property (0 to 15).
package net.minecraft.world.level.block;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_49991_ = register("lava", new Block(BlockBehaviour.Properties.m_284310_(),
			List.of(new Property<>("level", IntStream.rangeClosed(0, 15).boxed().toList()))) {
	});
	public static final Block WATER = register("water", new Block(BlockBehaviour.Properties.m_284310_()));

	static {
		register("oak_log", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(2, 2)));
	}

	private static Block register(String id, Block block) {
		return ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
	}
}
