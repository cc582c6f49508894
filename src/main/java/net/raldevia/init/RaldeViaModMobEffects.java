package net.raldevia.init;

import net.raldevia.potion.FrostbiteEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// This class handles the registration of custom mob effects for the "enchantment_evolution" mod.
public class RaldeViaModMobEffects {

	// DeferredRegister for MobEffect objects, targeting ForgeRegistries.MOB_EFFECTS.
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "enchantment_evolution");

	// Register the custom "Frostbite Effect".
	// This effect is associated with the FrostbiteEffectMobEffect class.
	public static final RegistryObject<MobEffect> FROSTBITE_EFFECT = REGISTRY.register("frostbite_effect", () -> new FrostbiteEffectMobEffect());
}
