/*
 * While m_6069_ is true for an entity and its HEAD stack carries TURTLES_WRATH, the entity
 * receives a set of short effects whose count and strength grow with the enchantment level. Now
 * and then the turtle swim sound plays at its position. onEntityTick runs this for every living
 * entity each tick, passing its level and its m_20185_, m_20186_ and m_20189_ coordinates; the
 * public overload takes the same path with a null event. The sound timing is kept between ticks in
 * the entity's persistent data under turtlesound.
 */
package net.raldevia.procedures;

import javax.annotation.Nullable;

import net.raldevia.init.RaldeViaModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TurtlesWrathEffectProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double el = 0;
		// m_6069_ is tested first, so the enchantment lookup is skipped when it is false. In that
		// case the turtlesound counter neither advances nor resets, and it keeps its count until
		// the conditions hold again.
		if (entity.m_6069_() && (EnchantmentHelper.m_44843_(RaldeViaModEnchantments.TURTLES_WRATH.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0)) {
			// el is the HEAD stack's getEnchantmentLevel for TURTLES_WRATH and picks one of three
			// tiers: 3 and above, exactly 2, or anything lower.
			el = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).getEnchantmentLevel(RaldeViaModEnchantments.TURTLES_WRATH.get());
			// Each effect lasts 3 ticks and is renewed every tick the conditions hold, so all of
			// them drop almost together once the conditions fail. This top tier applies seven
			// effects: it adds f_19592_ and f_19605_ over level 2, and raises f_19596_ and
			// f_19600_ to amplifier 1.
			if (3 <= el) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 3, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 3, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 3, 0, false, true));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 3, 1, false, true));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 3, 0, false, true));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 3, 0, false, true));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 3, 0, false, true));
			} else if (2 <= el) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 3, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 3, 0, false, true));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 3, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 3, 1, false, true));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 3, 0, false, true));
			} else {
				// Any el below 2 gets only f_19596_, f_19598_ and f_19600_, all at amplifier 0.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 3, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 3, 0, false, true));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 3, 0, false, false));
			}
			// a tick counter plays the swim sound at random intervals
			if ((150 + 1000 * Math.random()) <= (entity.getPersistentData().m_128459_("turtlesound"))) {
				// The threshold 150 + 1000 * Math.random() is drawn anew each tick. The sound
				// therefore cannot play before the counter reaches 150 and is certain once it
				// reaches 1150; at a count of 650 a given tick fires with chance 500 / 1000 = 0.5.
				// No sound plays unless world is a Level.
				if (world instanceof Level _level) {
					// When m_5776_ is false the sound goes through m_5594_ with a null first
					// argument at the block position from x, y, z; otherwise it goes through
					// m_7785_ at the exact coordinates.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.turtle.swim")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.turtle.swim")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// The counter resets after every firing, even when world is not a Level and
				// nothing was played.
				entity.getPersistentData().m_128347_("turtlesound", 0);
			} else {
				// Otherwise the counter grows by one per qualifying tick, stored in persistent
				// data so the count carries across ticks.
				entity.getPersistentData().m_128347_("turtlesound", (entity.getPersistentData().m_128459_("turtlesound") + 1));
			}
		}
	}
}
