// Plain stand-in for Minecraft's RandomSource: only handed along here.
package net.minecraft.util;

public class RandomSource {
	public static RandomSource m_216327_() {
		return new RandomSource();
	}
}
