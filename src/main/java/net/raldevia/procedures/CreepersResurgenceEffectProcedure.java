/*
 * On death, an entity with CREEPERS_RESURGENCE on any of HEAD, CHEST, LEGS or FEET sets off an
 * explosion at its death position. The subscriber passes the entity's coordinates and m_9236_()
 * level to execute, and the death itself is left as it is. The power starts at 6 and gains 1 for
 * each enchanted slot.
 */
package net.raldevia.procedures;

import javax.annotation.Nullable;

import net.raldevia.init.RaldeViaModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CreepersResurgenceEffectProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * Public entry with a null event; the outcome is the same because the event is never read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double power = 0;
		// This gate needs at least one enchanted slot, so power is never below 7, and with no
		// enchanted slot nothing happens.
		if ((EnchantmentHelper.m_44843_(RaldeViaModEnchantments.CREEPERS_RESURGENCE.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0)
				|| (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.CREEPERS_RESURGENCE.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0)
				|| (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.CREEPERS_RESURGENCE.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0)
				|| (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.CREEPERS_RESURGENCE.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0)) {
			// Power ranges from 7 to 10: enchanted HEAD and FEET give 6 + 1 + 1 = 8. Only whether
			// a level is nonzero counts, not how high it is.
			power = 6;
			if (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.CREEPERS_RESURGENCE.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0) {
				power = 1 + power;
			}
			if (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.CREEPERS_RESURGENCE.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0) {
				power = 1 + power;
			}
			if (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.CREEPERS_RESURGENCE.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0) {
				power = 1 + power;
			}
			if (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.CREEPERS_RESURGENCE.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0) {
				power = 1 + power;
			}
			{
				// The explosion needs a Level whose m_5776_() is false, so any other LevelAccessor
				// skips it. It passes a null entity and uses ExplosionInteraction.TNT.
				if (world instanceof Level _level && !_level.m_5776_())
					_level.m_254849_(null, x, y, z, (float) power, Level.ExplosionInteraction.TNT);
			}
		}
	}
}
