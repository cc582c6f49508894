package net.raldevia.init;

import net.raldevia.entity.ShadowMinionEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// This class is responsible for registering entities for the "enchantment_evolution" mod.
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RaldeViaModEntities {
	// DeferredRegister for EntityType objects, targeting Forge's registry.
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister
			.create(ForgeRegistries.ENTITY_TYPES, "enchantment_evolution");

	// Registers the "Shadow Minion" entity.
	// The entity has custom network tracking settings and dimensions.
	public static final RegistryObject<EntityType<ShadowMinionEntity>> SHADOW_MINION = register("shadow_minion",
			EntityType.Builder.<ShadowMinionEntity>m_20704_(ShadowMinionEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true) // Sends velocity updates to clients for smoother
															// client-server synchronization.
					.setTrackingRange(64) // How far away clients keep tracking this entity.
					.setUpdateInterval(3) // How often (in ticks) tracking updates are sent to clients.
					.setCustomClientFactory(ShadowMinionEntity::new) // Factory method for creating client-side
																		// instances of this entity.
					.m_20699_(0.4f, 0.3f)); // Defines the hitbox dimensions for the entity (width, height).

	// Helper method to register an entity type with its associated builder.
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// The builder is built inside the supplier, so the EntityType is only created when
		// DeferredRegister runs it during registry setup, not when this class loads. The same
		// registryname is both the registry path under "enchantment_evolution" and the argument to
		// m_20712_, so the two can never drift apart. The returned RegistryObject holds nothing
		// before that point, so SHADOW_MINION.get() is only called from registration-time events
		// such as registerAttributes.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	// Event subscriber method triggered during the mod's common setup phase.
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Enqueues work on the main thread for initializing the Shadow Minion entity.
		event.enqueueWork(() -> ShadowMinionEntity.init());
	}

	// Event subscriber method for registering custom attributes for entities.
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Associates the Shadow Minion entity with its custom attributes.
		event.put(SHADOW_MINION.get(), ShadowMinionEntity.createAttributes().m_22265_());
	}
}
