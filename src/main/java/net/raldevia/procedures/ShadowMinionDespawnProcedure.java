package net.raldevia.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ShadowMinionDespawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// "life" grows on both sides, but only the server removes the entity.
		if (entity == null)
			return;
		// "life" counts calls; the minion is removed once it reaches 400
		entity.getPersistentData().m_128347_("life", (entity.getPersistentData().m_128459_("life") + 1));
		if (20 * 20 <= (entity.getPersistentData().m_128459_("life"))) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// Every call while m_20071_ is true hurts for 0.01 of type f_268722_; the damage cooldown lets
		// that land once in 10 ticks.
		if (entity.m_20071_())
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268722_)), 0.01f);
	}
}
