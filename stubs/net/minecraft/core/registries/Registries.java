// Plain stand-in for Minecraft's Registries: the keys of the registries the code asks for.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class Registries {
	public static final ResourceKey<Registry<DamageType>> f_268580_ = ResourceKey.create("minecraft:damage_type");
}
