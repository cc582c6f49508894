// Plain stand-in for Minecraft's LivingEntity: equipment, health, effects and Forge's hurt hooks.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health;
	private float lastHurt;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		health = m_21233_();
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		// Max health is the base value only, so modifiers such as Health Boost never raise it
		// here, unlike the game.
		return type == null || type.attributes == null ? 20 : type.attributes.values().get(Attributes.f_22276_).floatValue();
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		// An effect already present is simply replaced and no Forge effect event is posted; the
		// game merges a new instance with the old one.
		effects.put(effect.getEffect(), effect);
		return true;
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	/**
	 * As Forge does: attack event; then the damage cooldown (a hit within it deals only what it has
	 * above the last one, and a hit outside it starts it at 20 ticks); hurt event, health lowered,
	 * and the death event at 0.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)) || m_21224_())
			return false;
		boolean cooling = f_19802_ > 10;
		if (cooling && amount <= lastHurt)
			return false;
		float dealt = cooling ? amount - lastHurt : amount;
		lastHurt = amount;
		if (!cooling)
			f_19802_ = 20;
		if (MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source, dealt)))
			return false;
		// Armour, Resistance, absorption and blocking do not lower the damage here, unlike the
		// game.
		m_21153_(health - dealt);
		if (m_21224_())
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		return true;
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		super.m_8119_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_19802_ > 0)
			f_19802_--;
		effects.values().removeIf(effect -> !effect.tick(this));
	}
}
