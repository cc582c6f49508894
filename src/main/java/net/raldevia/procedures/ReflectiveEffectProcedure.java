/*
 * Returns part of incoming attack damage to the attacker for each armour slot whose stack carries
 * REFLECTIVE. onEntityAttacked handles each LivingAttackEvent. It passes the attacked entity's
 * level, the entity, the source's m_7639_ result and the amount into the private execute, which
 * the public overload also reaches with a null event. Each of the four slots is tested on its own,
 * so the attacker is hit once per enchanted piece and the returned amounts add up.
 */
package net.raldevia.procedures;

import javax.annotation.Nullable;

import net.raldevia.init.RaldeViaModEnchantments;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReflectiveEffectProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// If m_7639_ yields null, execute stops at its own null check and no damage is
			// returned.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		if (entity == null || sourceentity == null)
			return;
		{
			// each enchanted armour piece sends back a share of the damage, scaled by its enchantment level
			int divisor = 16;
			// A slot counts only when m_44843_ reports a nonzero value for REFLECTIVE. A
			// non-living entity is tested against ItemStack.f_41583_, and the level used for
			// scaling is read again from the same slot below.
			if ((EnchantmentHelper.m_44843_(RaldeViaModEnchantments.REFLECTIVE.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0)) {
				// The returned hurt is amount / divisor * level, cast to float, applied to the
				// attacker as a new DamageSource of type f_268515_. Because amount is a double the
				// division keeps fractions, so amount 12 with a level 1 FEET piece gives 12 / 16 *
				// 1 = 0.75 rather than 0.
				sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) (amount / divisor * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.getEnchantmentLevel(RaldeViaModEnchantments.REFLECTIVE.get())));
			}
			// divisor is reassigned before each slot, and each check reads only the value set just
			// above it; smaller divisors return more.
			divisor = 8;
			if ((EnchantmentHelper.m_44843_(RaldeViaModEnchantments.REFLECTIVE.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0)) {
				sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) (amount / divisor * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.getEnchantmentLevel(RaldeViaModEnchantments.REFLECTIVE.get())));
			}
			divisor = 6;
			if ((EnchantmentHelper.m_44843_(RaldeViaModEnchantments.REFLECTIVE.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0)) {
				// Example: amount 12 with a level 2 CHEST piece gives 12 / 6 * 2 = 4, on top of
				// any other slot's share.
				sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) (amount / divisor * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.getEnchantmentLevel(RaldeViaModEnchantments.REFLECTIVE.get())));
			}
			divisor = 12;
			if ((EnchantmentHelper.m_44843_(RaldeViaModEnchantments.REFLECTIVE.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0)) {
				sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) (amount / divisor * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.getEnchantmentLevel(RaldeViaModEnchantments.REFLECTIVE.get())));
			}
		}
	}
}
