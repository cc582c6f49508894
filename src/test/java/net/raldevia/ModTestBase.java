/*
 * Provides test helpers that look items up by id, build a stack carrying one enchantment, spawn a
 * named player into the test's server level, and make a damage source from that level's
 * damage-type registry, all after a single mod load per test class.
 */
package net.raldevia;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;

// Loads the mod through the stand-in's loader, as a single-player game does, and gives each test a fresh level.
public abstract class ModTestBase {
	protected final ServerLevel level = new ServerLevel();

	@BeforeAll
	static void loadMod() {
		// Runs once per test class, before any test, and loads as the client distribution; the
		// renderer tests read providers registered during this load.
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * An id written without a namespace resolves under minecraft, following ResourceLocation's
	 * parsing.
	 */
	protected static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	protected static ItemStack enchanted(String itemId, RegistryObject<Enchantment> enchantment, int level) {
		ItemStack stack = new ItemStack(item(itemId));
		// Here level is the enchantment level, not the test's level field, which this static
		// method cannot see.
		stack.m_41663_(enchantment.get(), level);
		return stack;
	}

	protected ServerPlayer player(String name) {
		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), name));
		// Spawning the player into the level is what lets tickServer tick it.
		level.m_7967_(player);
		return player;
	}

	protected DamageSource attackBy(Entity attacker) {
		// Looks up DamageTypes.f_268515_ in the level's damage-type registry; each lookup throws
		// IllegalStateException if that registry or key was never added.
		return new DamageSource(level.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268515_), attacker);
	}
}
