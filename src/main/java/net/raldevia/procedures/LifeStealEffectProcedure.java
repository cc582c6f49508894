/*
 * When a living entity is attacked, heals the entity returned by the damage source's m_7639_. The
 * amount healed is the attack amount divided by 10, multiplied by the LIFE_STEAL level on that
 * entity's m_21205_ item, and the result is capped at m_21233_.
 */
package net.raldevia.procedures;

import javax.annotation.Nullable;

import net.raldevia.init.RaldeViaModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LifeStealEffectProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// m_7639_ may give no entity, for example when there is no attacker; execute returns early
		// on null.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(Entity sourceentity, double amount) {
		execute(null, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, Entity sourceentity, double amount) {
		if (sourceentity == null)
			return;
		// Stays 0 unless the held item carries LIFE_STEAL, and in that case nothing is healed.
		double enchantlevel = 0;
		if (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.LIFE_STEAL.get(), (sourceentity instanceof LivingEntity _livingEntity0 ? _livingEntity0.m_21205_() : ItemStack.f_41583_)) != 0) {
			enchantlevel = (sourceentity instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_21205_() : ItemStack.f_41583_)
					.getEnchantmentLevel(RaldeViaModEnchantments.LIFE_STEAL.get());
			// Example: amount 8 and level 2 give a bonus of 1.6. With m_21223_ at 15 and m_21233_
			// at 20, the value is set to 16.6. At 19 the sum of 20.6 is not below 20, so the else
			// branch sets it to exactly 20.
			if ((sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) + (amount / 10) * enchantlevel < (sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1)) {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((sourceentity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) + (amount / 10) * enchantlevel));
			} else {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_((float) (sourceentity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21233_() : -1));
			}
		}
	}
}
