/*
 * On each attack, a target whose CHEST stack has EVASION may have the attack cancelled, with a
 * chance of 0.15 times that level. Only the subscriber passes a real event. The public execute
 * passes null, so it rolls but never cancels.
 */
package net.raldevia.procedures;

import javax.annotation.Nullable;

import net.raldevia.init.RaldeViaModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EvasionEffectProcedure {
    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        if (event != null && event.getEntity() != null) {
            execute(event, event.getEntity());
        }
    }

    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {
        if (entity == null) {
            return;
        }
        if (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.EVASION.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_) != 0) {
            // Math.random() lies in [0, 1), so level 1 cancels about 15% of attacks and level 2
            // about 30%. From level 7 the threshold is 1.05 or more, so every attack is cancelled.
            if (Math.random() <= 0.15d * (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(RaldeViaModEnchantments.EVASION.get()) && event != null && event.isCancelable()) {
                event.setCanceled(true);
            }
        }
    }
}
