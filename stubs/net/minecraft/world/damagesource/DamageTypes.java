// Plain stand-in for Minecraft's DamageTypes: the keys the code names, each with its own id.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268515_ = ResourceKey.create("generic");
	public static final ResourceKey<DamageType> f_268722_ = ResourceKey.create("drown");
	public static final ResourceKey<DamageType> f_268468_ = ResourceKey.create("in_fire");
	public static final ResourceKey<DamageType> f_268631_ = ResourceKey.create("on_fire");
	public static final ResourceKey<DamageType> f_268434_ = ResourceKey.create("hot_floor");
	public static final ResourceKey<DamageType> f_268546_ = ResourceKey.create("lava");

	public static Registry<DamageType> registry() {
		Registry<DamageType> registry = new Registry<>();
		// Each type's message id here is its key's path, such as in_fire, while the game's own
		// types use ids like inFire.
		for (ResourceKey<DamageType> key : java.util.List.of(f_268515_, f_268722_, f_268468_, f_268631_, f_268434_, f_268546_))
			registry.register(key, new DamageType(key.location().getPath()));
		return registry;
	}
}
