package net.raldevia.procedures;

import javax.annotation.Nullable;

import net.raldevia.init.RaldeViaModEnchantments;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EmpowermentEffectProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		if (entity == null || sourceentity == null)
			return;
		double enchantlevel = 0;
		// Only the attacker's m_21205_() stack is checked. enchantlevel caps how far the stage can
		// advance.
		if (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.EMPOWERMENT.get(),
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			enchantlevel = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.getEnchantmentLevel(RaldeViaModEnchantments.EMPOWERMENT.get());
			// The stage lives on the target under "empowerof" plus the attacker's m_5446_() text.
			// The first attack sets stage 1 with no extra damage. With amount 10, stages 1, 2 and
			// 3 add 1, 2 and 5. Stage 2 needs level 2 or higher and stage 3 needs level 3 or
			// higher; stage 3 stays put. The target's damage cooldown is put back after the extra
			// hit, so that the original attack is not cut by it.
			final int _cooldown = entity.f_19802_;
			if (3 == entity.getPersistentData().m_128459_("empowerof" + sourceentity.m_5446_().getString())) {
				// Extra damage is a separate call with its own DamageSource, applied on top of the
				// original attack.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) (amount / 2));
			} else if (2 == entity.getPersistentData().m_128459_("empowerof" + sourceentity.m_5446_().getString())) {
				if (3 <= enchantlevel) {
					entity.getPersistentData().m_128347_(("empowerof" + sourceentity.m_5446_().getString()), 3);
				}
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) (amount / 5));
			} else if (1 == entity.getPersistentData().m_128459_("empowerof" + sourceentity.m_5446_().getString())) {
				if (2 <= enchantlevel) {
					entity.getPersistentData().m_128347_(("empowerof" + sourceentity.m_5446_().getString()), 2);
				}
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) (amount / 10));
			} else {
				entity.getPersistentData().m_128347_(("empowerof" + sourceentity.m_5446_().getString()), 1);
			}
			entity.f_19802_ = _cooldown;
		}
	}
}
