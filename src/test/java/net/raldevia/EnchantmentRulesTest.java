package net.raldevia;

import static net.raldevia.init.RaldeViaModEnchantments.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

// Where each enchantment may go at the enchanting table, and what it clashes with, as the game asks them.
class EnchantmentRulesTest extends ModTestBase {
	private static final List<String> ITEMS = List.of("diamond_sword", "diamond_pickaxe", "diamond_axe", "diamond_shovel", "diamond_hoe", "bow", "crossbow",
			"diamond_helmet", "diamond_chestplate", "diamond_leggings", "diamond_boots", "turtle_helmet", "elytra", "flint_and_steel", "stick");
	private static final Set<String> BOWS = Set.of("bow", "crossbow");
	private static final Set<String> TOOLS = Set.of("diamond_sword", "diamond_pickaxe", "diamond_axe", "diamond_shovel", "diamond_hoe");

	// The stand-in items that the table accepts for the enchantment; every other one in ITEMS is refused.
	private static Set<String> table(RegistryObject<Enchantment> enchantment) {
		return ITEMS.stream().filter(id -> enchantment.get().canApplyAtEnchantingTable(new ItemStack(item("minecraft:" + id)))).collect(Collectors.toSet());
	}

	private static void clash(Enchantment a, Enchantment b, boolean clash) {
		assertEquals(!clash, a.m_44695_(b), a + " with " + b);
		assertEquals(!clash, b.m_44695_(a), b + " with " + a);
	}

	@Test
	void singleTagChecksNarrowOrWidenTheCategory() {
		// DIGGER would take every tool but the sword; each tag keeps only its own kind.
		assertEquals(Set.of("diamond_pickaxe"), table(BLAST_MINING));
		assertEquals(Set.of("diamond_pickaxe"), table(PURIFIER));
		assertEquals(Set.of("diamond_pickaxe"), table(TUNNELMASTER));
		assertEquals(Set.of("diamond_axe"), table(LUMBERJACK));
		assertEquals(Set.of("diamond_hoe"), table(NATURES_BOUNTY));
		// minecraft:tools holds the sword too, which DIGGER does not.
		assertEquals(TOOLS, table(BRITTLE_TOOL));
		assertEquals(TOOLS, table(SILK_TOUCH_PLUS));
	}

	@Test
	void compoundTagChecksTakeAnyOfTheirTags() {
		// BOW alone would refuse the crossbow.
		assertEquals(BOWS, table(FLAMESTRIKE));
		assertEquals(BOWS, table(ARROWPORT));
		assertEquals(BOWS, table(THUNDERSTRIKE));
		assertEquals(BOWS, table(GLACIAL_IMPACT));
		// WEAPON alone would take the sword only.
		Set<String> four = Set.of("bow", "crossbow", "diamond_axe", "diamond_sword");
		assertEquals(four, table(EMPOWERMENT));
		assertEquals(four, table(TRANSMUTATION));
	}

	@Test
	void singleItemChecksTakeThatItemOnly() {
		// WEARABLE, BREAKABLE and ARMOR_HEAD would each take far more.
		assertEquals(Set.of("elytra"), table(AERIAL_SALVAGE));
		assertEquals(Set.of("elytra"), table(FIREWORK_SAFEGUARD));
		assertEquals(Set.of("flint_and_steel"), table(FLAMMABLE_GRIP));
		assertEquals(Set.of("turtle_helmet"), table(TURTLES_WRATH));
	}

	@Test
	void withoutAnOverrideTheTableFollowsTheCategory() {
		// Galewind is a WEAPON enchantment: swords only, not the axe Empowerment's tags let in.
		assertEquals(Set.of("diamond_sword"), table(GALEWIND));
	}

	@Test
	void listedClashesHoldBothWays() {
		clash(PURIFIER.get(), SILK_TOUCH_PLUS.get(), true);
		clash(PURIFIER.get(), Enchantments.f_44985_, true);
		clash(SILK_TOUCH_PLUS.get(), Enchantments.f_44987_, true);
		// Fortune is in Silk Touch Plus's list only, not in Purifier's.
		clash(PURIFIER.get(), Enchantments.f_44987_, false);
		clash(INFERNAL_TORMENT.get(), MOLTEN_CORE.get(), true);
		clash(REFLECTIVE.get(), Enchantments.f_44972_, true);
		clash(GALEWIND.get(), Enchantments.f_44980_, true);
		clash(BLINK_STRIKE.get(), Enchantments.f_44980_, true);
	}

	@Test
	void oneSidedListStillClashesBothWays() {
		// Galewind's own check lets Blink Strike pass; Blink Strike's refuses Galewind, so neither side accepts.
		clash(BLINK_STRIKE.get(), GALEWIND.get(), true);
		// Tunnelmaster has no list: it takes Silk Touch, and an unrelated pair does not clash.
		clash(TUNNELMASTER.get(), Enchantments.f_44985_, false);
		clash(REFLECTIVE.get(), MOLTEN_CORE.get(), false);
	}

	@Test
	void everyEnchantmentClashesWithItself() {
		for (RegistryObject<Enchantment> e : List.of(PURIFIER, SILK_TOUCH_PLUS, BLINK_STRIKE, GALEWIND, INFERNAL_TORMENT, MOLTEN_CORE, REFLECTIVE, TUNNELMASTER))
			assertFalse(e.get().m_44695_(e.get()), e.getId().toString());
	}
}
