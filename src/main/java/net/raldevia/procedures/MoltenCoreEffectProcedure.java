/*
 * Cancels a LivingHurtEvent when the damage source matches any of four DamageTypes and the hurt
 * entity wears a MOLTEN_CORE item in any armor slot.
 */
package net.raldevia.procedures;

import javax.annotation.Nullable;

import net.raldevia.init.RaldeViaModEnchantments;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MoltenCoreEffectProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity());
		}
	}

	/**
	 * With no event to cancel, this overload never does anything; the event != null test in the
	 * private method rules that case out.
	 */
	public static void execute(DamageSource damagesource, Entity entity) {
		execute(null, damagesource, entity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Both conditions must hold. The damage source must match any one of the four DamageTypes,
		// and any one armor slot must have a nonzero MOLTEN_CORE level. Non-living entities are
		// checked against empty stacks, so they never pass.
		if ((damagesource.m_276093_(DamageTypes.f_268468_) || damagesource.m_276093_(DamageTypes.f_268631_) || damagesource.m_276093_(DamageTypes.f_268434_) || damagesource.m_276093_(DamageTypes.f_268546_))
				&& ((EnchantmentHelper.m_44843_(RaldeViaModEnchantments.MOLTEN_CORE.get(), (entity instanceof LivingEntity _livingEntity0 ? _livingEntity0.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0)
						|| (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.MOLTEN_CORE.get(), (entity instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0)
						|| (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.MOLTEN_CORE.get(), (entity instanceof LivingEntity _livingEntity2 ? _livingEntity2.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0)
						|| (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.MOLTEN_CORE.get(), (entity instanceof LivingEntity _livingEntity3 ? _livingEntity3.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0))
				&& (event != null && event.isCancelable())) {
			// Canceling the hurt event stops the damage from being applied. The isCancelable test
			// guards the call for events that do not support cancellation.
			event.setCanceled(true);
		}
	}
}
