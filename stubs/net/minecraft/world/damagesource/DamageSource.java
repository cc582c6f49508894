// Plain stand-in for Minecraft's DamageSource: a damage type and the entity behind it, if any.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder.Reference<DamageType> type;
	private final Entity entity;

	public DamageSource(Holder.Reference<DamageType> type) {
		this(type, null);
	}

	public DamageSource(Holder.Reference<DamageType> type, @Nullable Entity entity) {
		this.type = type;
		this.entity = entity;
	}

	@Nullable
	public Entity m_7639_() {
		return entity;
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.key().equals(key);
	}
}
