/*
 * Defines a monster that, on each base tick, runs its parent's tick and then
 * ShadowMinionDespawnProcedure with its level and itself. Both constructors end up in the same
 * one, and createAttributes supplies its attribute values.
 */
package net.raldevia.entity;

import net.raldevia.init.RaldeViaModEntities;
import net.raldevia.procedures.ShadowMinionDespawnProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

// A short-lived monster; its despawn procedure runs on every base tick.
public class ShadowMinionEntity extends Monster {
	public ShadowMinionEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet's contents are not read; the type always comes from SHADOW_MINION.
		this(RaldeViaModEntities.SHADOW_MINION.get(), world);
	}

	public ShadowMinionEntity(EntityType<ShadowMinionEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the parent's tick, so the procedure sees this tick's state.
		ShadowMinionDespawnProcedure.execute(this.m_9236_(), this);
	}

	// Common-setup hook; the minion needs nothing set up.
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Adds five attribute values to the builder from Mob.m_21552_ and returns it unbuilt. The
		// 10 here is the minion's full health that the tests rely on.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.3)
				.m_22268_(Attributes.f_22276_, 10)
				.m_22268_(Attributes.f_22284_, 0)
				.m_22268_(Attributes.f_22281_, 3)
				.m_22268_(Attributes.f_22277_, 16);
	}
}
