// Plain stand-in for Minecraft's Entity: position, rotation, level, persistent data, fire,
// the stuck-in-block multiplier, removal, and the capabilities attached when it is created.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	private static final Vec3 NOT_STUCK = new Vec3(0, 0, 0);
	public final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private float yRot, xRot;
	private final CompoundTag persistentData = new CompoundTag();
	public int remainingFireTicks;
	public Vec3 stuckSpeedMultiplier = NOT_STUCK;
	/** The damage cooldown (invulnerableTime), in ticks. */
	public int f_19802_;
	private boolean removed;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void setRotation(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	/**
	 * The name is the type's id as plain text, where the game gives the type's translatable name
	 * or a custom name.
	 */
	public Component m_5446_() {
		return new Component(type.toString());
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/**
	 * Fire Protection does not shorten the time here, unlike the game, which lowers it for living
	 * entities.
	 */
	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6069_() {
		return m_20071_();
	}

	public boolean m_20071_() {
		// Only the block at the entity's position is compared with Blocks.WATER, where the game
		// works from the fluid over its bounding box, so waterlogged blocks do not count here.
		return level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.WATER;
	}

	public void m_7601_(BlockState state, Vec3 speedMultiplier) {
		stuckSpeedMultiplier = speedMultiplier;
	}

	public void m_146870_() {
		removed = true;
	}

	public boolean m_213877_() {
		return removed;
	}

	/** One tick: the multiplier of the last tick is used up, then baseTick runs. */
	public void m_8119_() {
		stuckSpeedMultiplier = NOT_STUCK;
		m_6075_();
	}

	public void m_6075_() {
	}
}
