/*
 * At the end of each player tick, grants the f_19606_ effect with a strength chosen from how much
 * health is missing and how many armour pieces carry RESILIENT_RESOLVE. onPlayerTick forwards only
 * the END phase, and the public overload reaches the same logic with a null event. buff counts
 * enchanted slots from zero to four, and value scales the gap between m_21233_ and m_21223_ by
 * that count.
 */
package net.raldevia.procedures;

import javax.annotation.Nullable;

import net.raldevia.init.RaldeViaModEnchantments;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ResilientResolveEffectProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so filtering to END runs the check
		// once per player tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double buff = 0;
		double value = 0;
		// Each slot adds one when m_44843_ is nonzero; the level itself is not used, so a level 3
		// piece counts the same as a level 1 piece.
		if ((EnchantmentHelper.m_44843_(RaldeViaModEnchantments.RESILIENT_RESOLVE.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0)) {
			buff = buff + 1;
		}
		if ((EnchantmentHelper.m_44843_(RaldeViaModEnchantments.RESILIENT_RESOLVE.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0)) {
			buff = buff + 1;
		}
		if ((EnchantmentHelper.m_44843_(RaldeViaModEnchantments.RESILIENT_RESOLVE.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0)) {
			buff = buff + 1;
		}
		if ((EnchantmentHelper.m_44843_(RaldeViaModEnchantments.RESILIENT_RESOLVE.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0)) {
			buff = buff + 1;
		}
		if (buff > 0) {
			// missing health multiplied by the number of enchanted pieces picks the effect strength
			value = (buff * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
			// Tiers are checked from the top, so only the strongest matching one applies: 70 or
			// more gives amplifier 3, 50 gives 2, 30 gives 1 and 10 gives 0, while below 10
			// nothing is added. With a duration of 3 ticks the effect lapses soon after value
			// drops, since it is renewed each tick only while a tier matches.
			if (value >= 70) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 3, false, false));
			} else if (value >= 50) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 2, false, false));
			} else if (value >= 30) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 1, false, false));
			} else if (value >= 10) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 0, false, false));
			}
		}
	}
}
