// Plain stand-in for Forge's PlayMessages: only its SpawnEntity message is named (by the client factory).
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
