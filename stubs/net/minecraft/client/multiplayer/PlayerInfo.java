// Plain stand-in for Minecraft's PlayerInfo: a known player's game mode.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public record PlayerInfo(GameType m_105325_) {
}
