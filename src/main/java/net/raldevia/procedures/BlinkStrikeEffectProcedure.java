/*
 * On each attack, an attacker whose m_21205_ stack has BLINK_STRIKE is moved to the target's
 * position. It then skips three attacks on that target before it can move again. The counter lives
 * in the target's persistent data under "blinkstrikecount" plus the attacker's m_5446_() text, so
 * each attacker and target pair counts on its own, and attackers with the same text share one
 * counter.
 */
package net.raldevia.procedures;

import javax.annotation.Nullable;

import net.raldevia.init.RaldeViaModEnchantments;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BlinkStrikeEffectProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.BLINK_STRIKE.get(),
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// Starting from a fresh target, a count of 0 moves the attacker and stores 3. The next
			// three attacks step it to 2, 1 and 0, and the fifth attack moves the attacker again.
			if (0.0 < entity.getPersistentData().m_128459_("blinkstrikecount" + sourceentity.m_5446_().getString())) {
				entity.getPersistentData().m_128347_(("blinkstrikecount" + sourceentity.m_5446_().getString()),
						(entity.getPersistentData().m_128459_("blinkstrikecount" + sourceentity.m_5446_().getString()) - 1));
			} else {
				sourceentity.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				if (sourceentity instanceof ServerPlayer _serverPlayer) {
					// A ServerPlayer's new position is also sent through f_8906_.m_9774_, keeping
					// the attacker's own m_146908_ and m_146909_ values.
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sourceentity.m_146908_(), sourceentity.m_146909_());
				}
				entity.getPersistentData().m_128347_(("blinkstrikecount" + sourceentity.m_5446_().getString()), 3);
			}
		}
	}
}
