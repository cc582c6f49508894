package net.raldevia.init;

import net.raldevia.block.HotIceBlock;
import net.raldevia.block.NightmareBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// This class registers blocks for the "enchantment_evolution" mod.
public class RaldeViaModBlocks {
	// DeferredRegister for Block objects, targeting Forge's registry.
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"enchantment_evolution");

	// Registers the "Hot Ice" block with a RegistryObject for later reference.
	public static final RegistryObject<Block> HOT_ICE = REGISTRY.register("hot_ice", () -> new HotIceBlock());

	// Registers the "Nightmare Block" with a RegistryObject for later reference.
	public static final RegistryObject<Block> NIGHTMARE_BLOCK = REGISTRY.register("nightmare_block",
			() -> new NightmareBlockBlock());
}
