/*
 * Turns experience gains into stored food and saturation when the head-slot item carries the
 * VORACIOUS_ABSORPTION enchantment. Both the XpChange handler and the public execute lead into the
 * private execute. It first pays out whole points held in the capability fields voracount and
 * voracountsat, then adds amount/6 and amount/18 to them. The capability is the only state kept
 * between calls, and each write to it is followed by syncPlayerVariables. Where a gain would push
 * a value to 20, the value is set to 20 and m_6756_ gets a negative amount instead.
 */
package net.raldevia.procedures;

import javax.annotation.Nullable;

import net.raldevia.init.RaldeViaModEnchantments;
import net.raldevia.network.RaldeViaModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VoraciousAbsorptionEffectProcedure {
	/**
	 * Passes the event itself along so the private execute can cancel it once the gain is stored.
	 */
	@SubscribeEvent
	public static void onPlayerXPChange(PlayerXpEvent.XpChange event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getAmount());
		}
	}

	/**
	 * Runs the same conversion with no event, so nothing is cancelled.
	 */
	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, double amount) {
		// A loss of experience, such as the take-back below, is not converted and goes through.
		if (entity == null || amount < 0)
			return;
		// Returns when m_44843_ gives 0 for the enchantment on the HEAD-slot item; an entity that
		// is not a LivingEntity is checked against ItemStack.f_41583_. Without the capability,
		// reads below fall back to a fresh PlayerVariables and every ifPresent write is skipped.
		if (!(EnchantmentHelper.m_44843_(RaldeViaModEnchantments.VORACIOUS_ABSORPTION.get(),
				entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_) != 0)) {
			return;
		}
		// Apply whole points of stored food, keeping the fractional remainder
		if ((entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RaldeViaModVariables.PlayerVariables())).voracount >= 1.0D && ((entity instanceof Player _player ? _player.m_36324_().m_38702_() : 0)) < 20) {
			// When the room left to 20 exceeds the stored value, only floor(voracount) is added
			// and the fraction stays: stored 3.7 at 15 gives room 5, so the value becomes 18 and
			// 0.7 is kept. A stored value equal to the room, such as 5.0 at 15, takes the else
			// branch and ends at 20 with 0 left.
			if (20 - ((entity instanceof Player _player ? _player.m_36324_().m_38702_() : 0)) > (entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RaldeViaModVariables.PlayerVariables())).voracount) {
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_((int) ((entity instanceof Player _player2 ? _player2.m_36324_().m_38702_() : 0) + Math.floor((entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RaldeViaModVariables.PlayerVariables())).voracount)));
				{
					final double _setval = (entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RaldeViaModVariables.PlayerVariables())).voracount
							- Math.floor((entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RaldeViaModVariables.PlayerVariables())).voracount);
					entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.voracount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// The room (20 minus the current value) must be read before the food level is
					// set to 20 below, or it would read as 0 and nothing would be deducted. Example:
					// stored 7.2 at 15 leaves 2.2.
					final double _setval = (entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RaldeViaModVariables.PlayerVariables())).voracount
							- (20 - ((entity instanceof Player _player3 ? _player3.m_36324_().m_38702_() : 0)));
					entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.voracount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_(20);
			}
		}
		// Same for stored saturation
		if ((entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RaldeViaModVariables.PlayerVariables())).voracountsat >= 1.0D && ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0)) < 20) {
			// Mirrors the voracount payout using m_38722_ and m_38717_: stored 2.5 at 16 becomes
			// 18 with 0.5 kept.
			if (20 - ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0)) > (entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RaldeViaModVariables.PlayerVariables())).voracountsat) {
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_((float) ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) + Math.floor((entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RaldeViaModVariables.PlayerVariables())).voracountsat)));
				{
					final double _setval = (entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RaldeViaModVariables.PlayerVariables())).voracountsat
							- Math.floor((entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RaldeViaModVariables.PlayerVariables())).voracountsat);
					entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.voracountsat = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// As in the voracount branch, the room is read before m_38717_(20) runs below.
					final double _setval = (entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RaldeViaModVariables.PlayerVariables())).voracountsat
							- (20 - ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0)));
					entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.voracountsat = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_(20);
			}
		}
		// Convert the gained experience into food and saturation
		if (((entity instanceof Player _player ? _player.m_36324_().m_38702_() : 0)) + (amount / 6) < 20) {
			{
				// Reached when the m_38702_ value plus amount/6 stays under 20. Amount 12 at 15
				// gives 17, so 2 goes into voracount and is paid out by the block above on a later
				// gain.
				final double _setval = (entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RaldeViaModVariables.PlayerVariables())).voracount + (amount / 6);
				entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.voracount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Saturation uses a third of the food rate: the same amount 12 adds about 0.67 to
			// voracountsat.
			if (((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0)) + (amount / 18) < 20) {
				{
					final double _setval = (entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RaldeViaModVariables.PlayerVariables())).voracountsat + (amount / 18);
					entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.voracountsat = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0)) < 20) {
				if (entity instanceof Player _player) {
					// When the saturation gain would reach 20, the excess is not stored. m_6756_
					// gets minus the room times 18, cast to int after the multiply, so saturation
					// 19.5 gives -9 before saturation is set to 20.
					_player.m_6756_(-(int) ((20 - ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0))) * 18));
				}
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_(20);
			}
			// Cancelling happens only in this branch, after the gain is stored; the branch below
			// does not cancel.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		} else if (((entity instanceof Player _player ? _player.m_36324_().m_38702_() : 0)) < 20) {
			if (entity instanceof Player _player) {
				// Food 18 with amount 18 gives 18 + 3 = 21, so m_6756_ gets -(20 - 18) * 6 = -12
				// and food is set to 20.
				_player.m_6756_(-((20 - ((entity instanceof Player _player5 ? _player5.m_36324_().m_38702_() : 0))) * 6));
			}
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(20);
			// Saturation is then stored or capped exactly as in the branch above.
			if (((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0)) + (amount / 18) < 20) {
				{
					final double _setval = (entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RaldeViaModVariables.PlayerVariables())).voracountsat + (amount / 18);
					entity.getCapability(RaldeViaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.voracountsat = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0)) < 20) {
				if (entity instanceof Player _player) {
					_player.m_6756_(-(int) ((20 - ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0))) * 18));
				}
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_(20);
			}
		}
	}
}
