// Plain stand-in for Forge's NetworkEvent.Context: the work of a received message runs at once.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		public void enqueueWork(Runnable work) {
			work.run();
		}

		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
