/*
 * Checks the attack-time enchantments by dealing damage to players and minions in the test level.
 * Each test then reads back health, position and whether the hit went through. Helpers build
 * damage sources from the level's damage type registry, equip enchanted items, and tick a target
 * between hits so that each later hit lands in full. Health is compared as exact numbers within
 * EPS, while the Evasion chance is checked as a range over 4000 tries.
 */
package net.raldevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.raldevia.init.RaldeViaModEnchantments;
import net.raldevia.init.RaldeViaModEntities;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class AttackEnchantmentsTest extends ModTestBase {
	/**
	 * Tolerance for float health comparisons, since values such as 2.2 are not exact in float.
	 */
	private static final float EPS = 1e-4f;
	/**
	 * Maps each armour slot to a diamond piece that fits it, so a loop over slots can equip the
	 * matching item.
	 */
	private static final Map<EquipmentSlot, String> ARMOUR = Map.of(EquipmentSlot.FEET, "minecraft:diamond_boots", EquipmentSlot.LEGS, "minecraft:diamond_leggings",
			EquipmentSlot.CHEST, "minecraft:diamond_chestplate", EquipmentSlot.HEAD, "minecraft:diamond_helmet");

	private DamageSource source(ResourceKey<DamageType> type) {
		// The source has no entity attached, which the Blink Strike and Evasion tests need.
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(type));
	}

	private ServerPlayer attacker(String name, String itemId, RegistryObject<Enchantment> ench, int lvl) {
		ServerPlayer p = player(name);
		// Uses the main hand, the slot the attack enchantments are read from.
		p.m_8061_(EquipmentSlot.MAINHAND, enchanted(itemId, ench, lvl));
		return p;
	}

	// Ticks the entity until its damage cooldown lets a full hit through again.
	private static void coolDown(LivingEntity entity) {
		// Ten ticks per call; the repeated-hit tests call it after every hit.
		for (int tick = 0; tick < 10; tick++)
			entity.m_8119_();
	}

	@Test
	void lifeStealHealsTheAttacker() {
		ServerPlayer p = attacker("thief", "minecraft:diamond_sword", RaldeViaModEnchantments.LIFE_STEAL, 2);
		p.m_21153_(10);
		LivingEntity target = RaldeViaModEntities.SHADOW_MINION.get().m_20615_(level);
		// The minion starts at 10, its createAttributes value, so a hit of 5 leaves it at 5. At
		// Life Steal 2 the attacker gains 1, which is 5 × 0.1 × 2, taking it from 10 to 11.
		assertTrue(target.m_6469_(attackBy(p), 5));
		assertEquals(11, p.m_21223_(), EPS);
		assertEquals(5, target.m_21223_(), EPS);
	}

	@Test
	void lifeStealIsCappedAtMaxHealthAndReadsOnlyTheMainHand() {
		ServerPlayer p = attacker("thief", "minecraft:diamond_sword", RaldeViaModEnchantments.LIFE_STEAL, 2);
		p.m_21153_(19);
		player("target").m_6469_(attackBy(p), 8);
		// From 19, a hit of 8 would heal 1.6 and reach 20.6, so the result of 20 shows the heal
		// stops at the maximum.
		assertEquals(20, p.m_21223_(), EPS);
		ServerPlayer off = player("offhand");
		off.m_8061_(EquipmentSlot.OFFHAND, enchanted("minecraft:diamond_sword", RaldeViaModEnchantments.LIFE_STEAL, 2));
		off.m_21153_(10);
		player("target2").m_6469_(attackBy(off), 8);
		// The same sword in the off hand gives no heal: health stays at 10.
		assertEquals(10, off.m_21223_(), EPS);
	}

	@Test
	void blinkStrikeMovesTheAttackerToTheTarget() {
		ServerPlayer p = attacker("blinker", "minecraft:diamond_sword", RaldeViaModEnchantments.BLINK_STRIKE, 1);
		p.setRotation(30, 10);
		ServerPlayer target = player("target");
		target.m_6034_(5, 64, 7);
		target.m_6469_(attackBy(p), 1);
		// The attacker ends at the target's 5, 64, 7 and keeps its 30 and 10, so only its position
		// changes.
		assertEquals(List.of(5.0, 64.0, 7.0, 30.0f, 10.0f), List.of(p.m_20185_(), p.m_20186_(), p.m_20189_(), p.m_146908_(), p.m_146909_()));
	}

	@Test
	void blinkStrikeFiresOnTheFirstAndFifthAttacksAndIgnoresSourcesWithoutEntity() {
		ServerPlayer p = attacker("blinker", "minecraft:diamond_sword", RaldeViaModEnchantments.BLINK_STRIKE, 1);
		ServerPlayer target = player("target");
		target.m_6034_(5, 64, 7);
		// This source has no entity, so it goes through but must not count as an attack. If it
		// were counted, the first loop hit would be the second and no move would happen on attack
		// 1.
		assertTrue(target.m_6469_(source(DamageTypes.f_268515_), 0));
		for (int attack = 1; attack <= 5; attack++) {
			// Resetting to the origin before each hit means an x of 5 can only come from this
			// attack's move.
			p.m_6034_(0, 0, 0);
			target.m_6469_(attackBy(p), 0);
			assertEquals(attack == 1 || attack == 5 ? 5.0 : 0.0, p.m_20185_(), "attack " + attack);
		}
	}

	// Health lost by a fresh target over four hits of 2 from an attacker with Empowerment at lvl.
	private List<Float> empoweredLosses(int lvl) {
		ServerPlayer p = attacker("empowered" + lvl, "minecraft:diamond_sword", RaldeViaModEnchantments.EMPOWERMENT, lvl);
		ServerPlayer target = player("target" + lvl);
		List<Float> losses = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			float before = target.m_21223_();
			target.m_6469_(attackBy(p), 2);
			// Rounding to three decimals lets float noise such as 2.1999998 compare equal to 2.2.
			losses.add(Math.round((before - target.m_21223_()) * 1000) / 1000f);
			coolDown(target);
		}
		return losses;
	}

	@Test
	void empowermentAddsDamageAfterTheFirstHit() {
		// At level 1, every hit after the first deals 2.2, which is 10% over the base 2.
		assertEquals(List.of(2f, 2.2f, 2.2f, 2.2f), empoweredLosses(1));
	}

	@Test
	void empowermentClimbsAStageOnlyWhenItsLevelAllows() {
		// Each stage adds 0.2, then 0.4, then 1.0 to the base 2. Level 2 stops at the second stage
		// (2.4), and only level 3 reaches 3 on the fourth hit.
		assertEquals(List.of(2f, 2.2f, 2.4f, 2.4f), empoweredLosses(2));
		assertEquals(List.of(2f, 2.2f, 2.4f, 3f), empoweredLosses(3));
	}

	@Test
	void evasionAtLevelSevenCancelsEveryAttack() {
		ServerPlayer p = player("dodger");
		p.m_8061_(EquipmentSlot.CHEST, enchanted("minecraft:diamond_chestplate", RaldeViaModEnchantments.EVASION, 7));
		// At 15% per level, level 7 is 105%, so all fifty attackers fail and health stays at 20.
		for (int i = 0; i < 50; i++)
			assertFalse(p.m_6469_(attackBy(player("foe" + i)), 1));
		assertEquals(20, p.m_21223_(), EPS);
	}

	@Test
	void evasionChanceIsFifteenPercentPerLevelAndOnlyFromTheChest() {
		ServerPlayer p = player("dodger");
		p.m_8061_(EquipmentSlot.CHEST, enchanted("minecraft:diamond_chestplate", RaldeViaModEnchantments.EVASION, 2));
		int cancelled = 0;
		for (int i = 0; i < 4000; i++) {
			cancelled += p.m_6469_(source(DamageTypes.f_268515_), 0) ? 0 : 1;
			coolDown(p);
		}
		// Level 2 means 30%, about 1200 of 4000. The bounds of 960 and 1440 are 24% and 36%,
		// leaving room for chance.
		assertTrue(cancelled > 960 && cancelled < 1440, "cancelled " + cancelled + " of 4000");
		ServerPlayer q = player("elsewhere");
		// Level 7 on the feet, legs and head does nothing, and all 20 hits go through, so only the
		// chest piece is read.
		for (EquipmentSlot slot : List.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.HEAD))
			q.m_8061_(slot, enchanted(ARMOUR.get(slot), RaldeViaModEnchantments.EVASION, 7));
		for (int i = 0; i < 20; i++) {
			assertTrue(q.m_6469_(source(DamageTypes.f_268515_), 0));
			coolDown(q);
		}
	}

	@Test
	void reflectiveSendsDamageBackToTheAttacker() {
		ServerPlayer target = player("mirror");
		target.m_8061_(EquipmentSlot.CHEST, enchanted("minecraft:diamond_chestplate", RaldeViaModEnchantments.REFLECTIVE, 1));
		ServerPlayer foe = player("foe");
		target.m_6469_(attackBy(foe), 12);
		// A hit of 12 at Reflective 1 on the chest sends 2 back, leaving the foe at 18, while the
		// wearer still loses the full 12.
		assertEquals(18, foe.m_21223_(), EPS);
		assertEquals(8, target.m_21223_(), EPS);
	}

	@Test
	void reflectiveSharePerSlotScalesWithLevelAndDoesNotBounce() {
		// These are the amounts reflected at level 2. Chest gives 4 of 12 here against 2 at level
		// 1, so the share doubles from level 1 to level 2.
		Map<EquipmentSlot, Float> reflected = Map.of(EquipmentSlot.FEET, 1.5f, EquipmentSlot.LEGS, 3f, EquipmentSlot.CHEST, 4f, EquipmentSlot.HEAD, 2f);
		for (EquipmentSlot slot : ARMOUR.keySet()) {
			ServerPlayer target = player("mirror");
			target.m_8061_(slot, enchanted(ARMOUR.get(slot), RaldeViaModEnchantments.REFLECTIVE, 2));
			ServerPlayer foe = player("foe");
			foe.m_8061_(slot, enchanted(ARMOUR.get(slot), RaldeViaModEnchantments.REFLECTIVE, 2));
			target.m_6469_(attackBy(foe), 12);
			// The foe wears the same piece, yet the wearer loses only 12, so reflected damage is
			// not sent back again.
			assertEquals(20 - reflected.get(slot), foe.m_21223_(), EPS, slot.name());
			assertEquals(8, target.m_21223_(), EPS, slot.name());
		}
	}

	@Test
	void moltenCoreCancelsFireDamage() {
		ServerPlayer p = player("salamander");
		p.m_8061_(EquipmentSlot.CHEST, enchanted("minecraft:diamond_chestplate", RaldeViaModEnchantments.MOLTEN_CORE, 1));
		// A fire-type source is refused outright. After the cooldown, a different type goes
		// through for 4, leaving 16.
		assertFalse(p.m_6469_(source(DamageTypes.f_268546_), 4));
		coolDown(p);
		assertTrue(p.m_6469_(source(DamageTypes.f_268515_), 4));
		assertEquals(16, p.m_21223_(), EPS);
	}

	@Test
	void moltenCoreCoversAllFourFireTypesFromAnyArmourPiece() {
		// These four are the fire types the test name refers to. f_268722_ below serves as the
		// non-fire check.
		List<ResourceKey<DamageType>> fire = List.of(DamageTypes.f_268468_, DamageTypes.f_268631_, DamageTypes.f_268434_, DamageTypes.f_268546_);
		for (EquipmentSlot slot : List.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.HEAD)) {
			ServerPlayer p = player("salamander");
			p.m_8061_(slot, enchanted(ARMOUR.get(slot), RaldeViaModEnchantments.MOLTEN_CORE, 1));
			for (ResourceKey<DamageType> type : fire) {
				assertFalse(p.m_6469_(source(type), 4), slot + " " + type.location());
				coolDown(p);
			}
			// Once all four fire hits are refused, a hit of another type still goes through for
			// the same wearer.
			assertTrue(p.m_6469_(source(DamageTypes.f_268722_), 4));
		}
		ServerPlayer bare = player("bare");
		for (ResourceKey<DamageType> type : fire) {
			assertTrue(bare.m_6469_(source(type), 1));
			coolDown(bare);
		}
		// With no armour, each fire type lands, and four hits of 1 leave 16.
		assertEquals(16, bare.m_21223_(), EPS);
	}
}
