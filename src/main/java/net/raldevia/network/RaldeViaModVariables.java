/*
 * Keeps two doubles per player in a Forge capability and mirrors them to that player's client. On
 * the mod bus, the capability type is registered, and during common setup the sync message gets id
 * 0 on RaldeViaMod.PACKET_HANDLER. On the game bus, each Player entity gets a provider holding its
 * own PlayerVariables. Code changes the fields and then calls syncPlayerVariables, which sends a
 * message that the client handler copies into the local player's store. The buffer writer and the
 * buffer constructor must keep the fields in the same order.
 */
package net.raldevia.network;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.raldevia.RaldeViaMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

// Per-player values of the mod, held in a capability attached to every player and sent to its client.
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RaldeViaModVariables {
	/**
	 * getCapability matches by reference (==), so every lookup must pass this exact field.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void register(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// A second message registered on this channel would need a different id. buffer encodes,
		// the FriendlyByteBuf constructor decodes, and handler applies the result on the receiving
		// side.
		RaldeViaMod.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// The check is on Player, so server and client player entities alike get a store.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("enchantment_evolution", "player_variables"), new PlayerVariablesProvider());
		}
	}

	// Food and saturation stored by Voracious Absorption, not yet given to the player.
	public static class PlayerVariables {
		public double voracount = 0;
		/**
		 * Both fields hold fractional amounts. The tests show whole points being taken out and the
		 * remainder, such as 0.7 of 3.7, being kept.
		 */
		public double voracountsat = 0;

		public void syncPlayerVariables(Entity entity) {
			// Entities other than ServerPlayer, such as the client's own player, send nothing.
			// Call this after each change to the fields, or the client keeps the old values.
			if (entity instanceof ServerPlayer serverPlayer)
				RaldeViaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * There is one PlayerVariables per provider, and so per player entity. The LazyOptional
		 * wraps that same instance, so a change made through any lookup lands in it.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
			// side is ignored; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Building a fresh PlayerVariables keeps the decoded message from sharing the sender's
			// object.
			this.data = new PlayerVariables();
			this.data.voracount = buffer.readDouble();
			this.data.voracountsat = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// Writes voracount and then voracountsat, the order the buffer constructor reads them
			// back.
			buffer.writeDouble(message.data.voracount);
			buffer.writeDouble(message.data.voracountsat);
		}

		// Runs on the client: copies the values into its own player's variables.
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// enqueueWork defers the copy to the main thread. If the local player has no
				// store, the values go into a throwaway PlayerVariables and are lost.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.voracount = message.data.voracount;
				variables.voracountsat = message.data.voracountsat;
			});
			// The packet is marked handled at once, before the queued copy has run.
			context.setPacketHandled(true);
		}
	}
}
