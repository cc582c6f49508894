package net.raldevia.potion;

import net.raldevia.procedures.FrostbiteEffectActiveTickConditionProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

// A harmful effect that runs its procedure on every tick while it lasts.
public class FrostbiteEffectMobEffect extends MobEffect {
	public FrostbiteEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -6697729);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		FrostbiteEffectActiveTickConditionProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
