// Plain stand-in for Minecraft's SoundSource: the sound categories the code plays in.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS
}
