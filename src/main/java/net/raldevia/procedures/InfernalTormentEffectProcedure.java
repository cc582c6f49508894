/*
 * Each player tick, at the END phase, checks the player's head, chest, legs and feet items for the
 * INFERNAL_TORMENT enchantment and calls m_20254_(1) on the entity if any of them has it. The
 * public execute(entity) runs the same check with no event, and the event is never read, so both
 * paths act the same.
 */
package net.raldevia.procedures;

import javax.annotation.Nullable;

import net.raldevia.init.RaldeViaModEnchantments;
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
public class InfernalTormentEffectProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both a START and an END phase, so filtering on END runs the
		// check once per tick rather than twice.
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
		// A non-living entity falls back to the empty stack, which has no enchantments, so only a
		// LivingEntity can pass. One enchanted piece in any single slot is enough.
		if ((EnchantmentHelper.m_44843_(RaldeViaModEnchantments.INFERNAL_TORMENT.get(), (entity instanceof LivingEntity _livingEntity0 ? _livingEntity0.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0)
				|| (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.INFERNAL_TORMENT.get(), (entity instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0)
				|| (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.INFERNAL_TORMENT.get(), (entity instanceof LivingEntity _livingEntity2 ? _livingEntity2.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0)
				|| (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.INFERNAL_TORMENT.get(), (entity instanceof LivingEntity _livingEntity3 ? _livingEntity3.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0)) {
			entity.m_20254_(1);
		}
	}
}
