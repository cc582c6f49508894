// Plain stand-in for Minecraft's ClientPacketListener: the players the client knows.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

public class ClientPacketListener {
	public final Map<UUID, PlayerInfo> players = new HashMap<>();

	@Nullable
	public PlayerInfo m_104949_(UUID id) {
		return players.get(id);
	}
}
