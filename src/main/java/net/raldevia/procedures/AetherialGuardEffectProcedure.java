/*
 * When a living entity dies, this cancels the death for a player who has Items.f_42747_ in the
 * inventory and AETHERIAL_GUARD on any of the four armor slots, unless both the m_21205_ and
 * m_21206_ stacks are that item. The Forge subscriber onEntityDeath hands the event to the private
 * execute. The public execute reaches the same code with a null event, so that route never cancels
 * anything. After cancelling, one matching item is taken from players who are not creative. The
 * highest armor enchantment level then becomes el, which scales the restored health and three mob
 * effects.
 */
package net.raldevia.procedures;

import javax.annotation.Nullable;

import net.raldevia.init.RaldeViaModEnchantments;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AetherialGuardEffectProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double el = 0;
		// The negation covers only the two hand checks, so the block runs unless both hand stacks
		// are Items.f_42747_; one armor slot with a nonzero AETHERIAL_GUARD level is enough.
		if (!(((entity instanceof LivingEntity _livEnt
				? _livEnt.m_21205_()
				: ItemStack.f_41583_).m_41720_() == Items.f_42747_)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
				.m_41720_() == Items.f_42747_))
				&& entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(Items.f_42747_))
				&& ((EnchantmentHelper.m_44843_(RaldeViaModEnchantments.AETHERIAL_GUARD.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0)
				|| (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.AETHERIAL_GUARD.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0)
				|| (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.AETHERIAL_GUARD.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0)
				|| (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.AETHERIAL_GUARD.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0))) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			// The m_109113_ call goes through the Minecraft client instance, so it runs only when
			// world.m_5776_() is true.
			if (world.m_5776_()) {
				Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(Items.f_42747_));
			}
			// Creative players keep their item. On the server the game mode is read from
			// ServerPlayer.f_8941_; on the client it comes from the connection's m_104949_ entry
			// for the player's profile id, which must be non-null before m_105325_ is read.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					// Entities that match neither branch count as not creative.
					return false;
				}
			}.checkGamemode(entity)) {
			} else {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42747_);
					// The predicate matches any stack of the same item, whatever its other data,
					// and 1 is the count passed.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
			}
			// el keeps the highest AETHERIAL_GUARD level over HEAD, LEGS, CHEST and FEET, in that
			// order, and a slot replaces it only when strictly greater: HEAD 1, CHEST 3, FEET 2
			// gives el = 3.
			if (el < (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
					.getEnchantmentLevel(RaldeViaModEnchantments.AETHERIAL_GUARD.get())
					&& EnchantmentHelper.m_44843_(RaldeViaModEnchantments.AETHERIAL_GUARD.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0) {
				el = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.getEnchantmentLevel(RaldeViaModEnchantments.AETHERIAL_GUARD.get());
			}
			if (el < (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
					.getEnchantmentLevel(RaldeViaModEnchantments.AETHERIAL_GUARD.get())
					&& EnchantmentHelper.m_44843_(RaldeViaModEnchantments.AETHERIAL_GUARD.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0) {
				el = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.getEnchantmentLevel(RaldeViaModEnchantments.AETHERIAL_GUARD.get());
			}
			if (el < (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
					.getEnchantmentLevel(RaldeViaModEnchantments.AETHERIAL_GUARD.get())
					&& EnchantmentHelper.m_44843_(RaldeViaModEnchantments.AETHERIAL_GUARD.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0) {
				el = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.getEnchantmentLevel(RaldeViaModEnchantments.AETHERIAL_GUARD.get());
			}
			if (el < (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
					.getEnchantmentLevel(RaldeViaModEnchantments.AETHERIAL_GUARD.get())
					&& EnchantmentHelper.m_44843_(RaldeViaModEnchantments.AETHERIAL_GUARD.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0) {
				el = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.getEnchantmentLevel(RaldeViaModEnchantments.AETHERIAL_GUARD.get());
			}
			// Health is set to m_21233_() times el / 3: with 20 from m_21233_, el 1 gives about
			// 6.67 and el 3 gives 20.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * el / 3));
			// Effects are added only when m_5776_() is false; for el = 2, f_19616_ lasts 800 ticks
			// at amplifier 0.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) (400 * el), 0));
			// el / 2 is floating division before the cast, so el = 1 gives 200 ticks and el = 3
			// gives 600; the amplifier is el itself.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) (400 * (el / 2)), (int) el));
			// For el = 2 this gives 200 ticks.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) (100 * el), 0));
		}
	}
}
