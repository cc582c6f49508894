package net.raldevia.init;

import net.raldevia.enchantment.AerialSalvageEnchantment;
import net.raldevia.enchantment.AetherialGuardEnchantment;
import net.raldevia.enchantment.AntiFreezeEnchantment;
import net.raldevia.enchantment.ArrowportEnchantment;
import net.raldevia.enchantment.BerrybaneEnchantment;
import net.raldevia.enchantment.BerserkersFuryEnchantment;
import net.raldevia.enchantment.BladeMasterEnchantment;
import net.raldevia.enchantment.BlastMiningEnchantment;
import net.raldevia.enchantment.BlinkStrikeEnchantment;
import net.raldevia.enchantment.BrittleToolEnchantment;
import net.raldevia.enchantment.CreepersResurgenceEnchantment;
import net.raldevia.enchantment.EchoBladeEnchantment;
import net.raldevia.enchantment.EmpowermentEnchantment;
import net.raldevia.enchantment.EtherealEdgeEnchantment;
import net.raldevia.enchantment.EvasionEnchantment;
import net.raldevia.enchantment.FarmersGreenThumbEnchantment;
import net.raldevia.enchantment.FireworkSafeguardEnchantment;
import net.raldevia.enchantment.FlamestrikeEnchantment;
import net.raldevia.enchantment.FlammableGripEnchantment;
import net.raldevia.enchantment.FracturedArmorEnchantment;
import net.raldevia.enchantment.FrostbiteEnchantment;
import net.raldevia.enchantment.GalewindEnchantment;
import net.raldevia.enchantment.GlacialImpactEnchantment;
import net.raldevia.enchantment.InfernalTormentEnchantment;
import net.raldevia.enchantment.InfernoWalkerEnchantment;
import net.raldevia.enchantment.InvisibilityCloakEnchantment;
import net.raldevia.enchantment.LifeStealEnchantment;
import net.raldevia.enchantment.LumberjackEnchantment;
import net.raldevia.enchantment.MoltenCoreEnchantment;
import net.raldevia.enchantment.NaturesBountyEnchantment;
import net.raldevia.enchantment.NightmaresEmbraceEnchantment;
import net.raldevia.enchantment.PhantomBladeEnchantment;
import net.raldevia.enchantment.PhantomShacklesEnchantment;
import net.raldevia.enchantment.PurifierEnchantment;
import net.raldevia.enchantment.ReflectiveEnchantment;
import net.raldevia.enchantment.ResilientResolveEnchantment;
import net.raldevia.enchantment.SilkTouchPlusEnchantment;
import net.raldevia.enchantment.ThunderguardEnchantment;
import net.raldevia.enchantment.ThunderstrikeEnchantment;
import net.raldevia.enchantment.TransmutationEnchantment;
import net.raldevia.enchantment.TunnelmasterEnchantment;
import net.raldevia.enchantment.TurtlesWrathEnchantment;
import net.raldevia.enchantment.VenomousEnchantment;
import net.raldevia.enchantment.VoraciousAbsorptionEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// This class holds the list of enchantments for the "enchantment_evolution" mod.
public class RaldeViaModEnchantments {
	// DeferredRegister for Enchantments, targeting ForgeRegistries.ENCHANTMENTS.
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS,
			"enchantment_evolution");
	
	// Registers the "Life Steal" enchantment.
	public static final RegistryObject<Enchantment> LIFE_STEAL = REGISTRY.register("life_steal", () -> new LifeStealEnchantment());
	
	// Registers the "Venomous" enchantment.
	public static final RegistryObject<Enchantment> VENOMOUS = REGISTRY.register("venomous", () -> new VenomousEnchantment());
	
	// Registers the "Flamestrike" enchantment.
	public static final RegistryObject<Enchantment> FLAMESTRIKE = REGISTRY.register("flamestrike", () -> new FlamestrikeEnchantment());

	// Registers the "Thunderstrike" enchantment.
	public static final RegistryObject<Enchantment> THUNDERSTRIKE = REGISTRY.register("thunderstrike", () -> new ThunderstrikeEnchantment());

	// Registers the "Frostbite" enchantment.
	public static final RegistryObject<Enchantment> FROSTBITE = REGISTRY.register("frostbite", () -> new FrostbiteEnchantment());

	// Registers the "Galewind" enchantment.
	public static final RegistryObject<Enchantment> GALEWIND = REGISTRY.register("galewind", () -> new GalewindEnchantment());

	// Registers the "Ethereal Edge" enchantment.
	public static final RegistryObject<Enchantment> ETHEREAL_EDGE = REGISTRY.register("ethereal_edge", () -> new EtherealEdgeEnchantment());

	// Registers the "Glacial Impact" enchantment.
	public static final RegistryObject<Enchantment> GLACIAL_IMPACT = REGISTRY.register("glacial_impact", () -> new GlacialImpactEnchantment());

	// Registers the "Berserker's Fury" enchantment.
	public static final RegistryObject<Enchantment> BERSERKERS_FURY = REGISTRY.register("berserkers_fury", () -> new BerserkersFuryEnchantment());

	// Registers the "Echo Blade" enchantment.
	public static final RegistryObject<Enchantment> ECHO_BLADE = REGISTRY.register("echo_blade", () -> new EchoBladeEnchantment());

	// Registers the "Phantom Blade" enchantment.
	public static final RegistryObject<Enchantment> PHANTOM_BLADE = REGISTRY.register("phantom_blade", () -> new PhantomBladeEnchantment());

	// Registers the "Nightmare's Embrace" enchantment.
	public static final RegistryObject<Enchantment> NIGHTMARES_EMBRACE = REGISTRY.register("nightmares_embrace", () -> new NightmaresEmbraceEnchantment());

	// Registers the "Transmutation" enchantment.
	public static final RegistryObject<Enchantment> TRANSMUTATION = REGISTRY.register("transmutation", () -> new TransmutationEnchantment());

	// Registers the "Empowerment" enchantment.
	public static final RegistryObject<Enchantment> EMPOWERMENT = REGISTRY.register("empowerment", () -> new EmpowermentEnchantment());

	// Registers the "Blink Strike" enchantment.
	public static final RegistryObject<Enchantment> BLINK_STRIKE = REGISTRY.register("blink_strike", () -> new BlinkStrikeEnchantment());

	// Registers the "Arrowport" enchantment.
	public static final RegistryObject<Enchantment> ARROWPORT = REGISTRY.register("arrowport", () -> new ArrowportEnchantment());

	// Registers the "Evasion" enchantment.
	public static final RegistryObject<Enchantment> EVASION = REGISTRY.register("evasion", () -> new EvasionEnchantment());

	// Registers the "Reflective" enchantment.
	public static final RegistryObject<Enchantment> REFLECTIVE = REGISTRY.register("reflective", () -> new ReflectiveEnchantment());

	// Registers the "Invisibility Cloak" enchantment.
	public static final RegistryObject<Enchantment> INVISIBILITY_CLOAK = REGISTRY.register("invisibility_cloak", () -> new InvisibilityCloakEnchantment());

	// Registers the "Inferno Walker" enchantment.
	public static final RegistryObject<Enchantment> INFERNO_WALKER = REGISTRY.register("inferno_walker", () -> new InfernoWalkerEnchantment());

	// Registers the "Molten Core" enchantment.
	public static final RegistryObject<Enchantment> MOLTEN_CORE = REGISTRY.register("molten_core", () -> new MoltenCoreEnchantment());

	// Registers the "Voracious Absorption" enchantment.
	public static final RegistryObject<Enchantment> VORACIOUS_ABSORPTION = REGISTRY.register("voracious_absorption", () -> new VoraciousAbsorptionEnchantment());

	// Registers the "Resilient Resolve" enchantment.
	public static final RegistryObject<Enchantment> RESILIENT_RESOLVE = REGISTRY.register("resilient_resolve", () -> new ResilientResolveEnchantment());

	// Registers the "Berrybane" enchantment.
	public static final RegistryObject<Enchantment> BERRYBANE = REGISTRY.register("berrybane", () -> new BerrybaneEnchantment());

	// Registers the "Anti-Freeze" enchantment.
	public static final RegistryObject<Enchantment> ANTI_FREEZE = REGISTRY.register("anti_freeze", () -> new AntiFreezeEnchantment());

	// Registers the "Infernal Torment" enchantment.
	public static final RegistryObject<Enchantment> INFERNAL_TORMENT = REGISTRY.register("infernal_torment", () -> new InfernalTormentEnchantment());

	// Registers the "Phantom Shackles" enchantment.
	public static final RegistryObject<Enchantment> PHANTOM_SHACKLES = REGISTRY.register("phantom_shackles", () -> new PhantomShacklesEnchantment());

	// Registers the "Fractured Armor" enchantment.
	public static final RegistryObject<Enchantment> FRACTURED_ARMOR = REGISTRY.register("fractured_armor", () -> new FracturedArmorEnchantment());

	// Registers the "Farmer's Green Thumb" enchantment.
	public static final RegistryObject<Enchantment> FARMERS_GREEN_THUMB = REGISTRY.register("farmers_green_thumb", () -> new FarmersGreenThumbEnchantment());

	// Registers the "Aetherial Guard" enchantment.
	public static final RegistryObject<Enchantment> AETHERIAL_GUARD = REGISTRY.register("aetherial_guard", () -> new AetherialGuardEnchantment());

	// Registers the "Thunderguard" enchantment.
	public static final RegistryObject<Enchantment> THUNDERGUARD = REGISTRY.register("thunderguard", () -> new ThunderguardEnchantment());

	// Registers the "Turtle's Wrath" enchantment.
	public static final RegistryObject<Enchantment> TURTLES_WRATH = REGISTRY.register("turtles_wrath", () -> new TurtlesWrathEnchantment());

	// Registers the "Firework Safeguard" enchantment.
	public static final RegistryObject<Enchantment> FIREWORK_SAFEGUARD = REGISTRY.register("firework_safeguard", () -> new FireworkSafeguardEnchantment());

	// Registers the "Silk Touch Plus" enchantment.
	public static final RegistryObject<Enchantment> SILK_TOUCH_PLUS = REGISTRY.register("silk_touch_plus", () -> new SilkTouchPlusEnchantment());

	// Registers the "Purifier" enchantment.
	public static final RegistryObject<Enchantment> PURIFIER = REGISTRY.register("purifier", () -> new PurifierEnchantment());

	// Registers the "Lumberjack" enchantment.
	public static final RegistryObject<Enchantment> LUMBERJACK = REGISTRY.register("lumberjack", () -> new LumberjackEnchantment());

	// Registers the "Tunnelmaster" enchantment.
	public static final RegistryObject<Enchantment> TUNNELMASTER = REGISTRY.register("tunnelmaster", () -> new TunnelmasterEnchantment());

	// Registers the "Nature's Bounty" enchantment.
	public static final RegistryObject<Enchantment> NATURES_BOUNTY = REGISTRY.register("natures_bounty", () -> new NaturesBountyEnchantment());

	// Registers the "Creeper's Resurgence" enchantment.
	public static final RegistryObject<Enchantment> CREEPERS_RESURGENCE = REGISTRY.register("creepers_resurgence", () -> new CreepersResurgenceEnchantment());

	// Registers the "Aerial Salvage" enchantment.
	public static final RegistryObject<Enchantment> AERIAL_SALVAGE = REGISTRY.register("aerial_salvage", () -> new AerialSalvageEnchantment());

	// Registers the "Blast Mining" enchantment.
	public static final RegistryObject<Enchantment> BLAST_MINING = REGISTRY.register("blast_mining", () -> new BlastMiningEnchantment());

	// Registers the "Flammable Grip" enchantment.
	public static final RegistryObject<Enchantment> FLAMMABLE_GRIP = REGISTRY.register("flammable_grip", () -> new FlammableGripEnchantment());

	// Registers the "Brittle Tool" enchantment.
	public static final RegistryObject<Enchantment> BRITTLE_TOOL = REGISTRY.register("brittle_tool", () -> new BrittleToolEnchantment());

	// Registers the "Blade Master" enchantment.
	public static final RegistryObject<Enchantment> BLADE_MASTER = REGISTRY.register("blade_master", () -> new BladeMasterEnchantment());
}
