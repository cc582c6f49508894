// Plain stand-in for Minecraft's Container: only passed along here.
package net.minecraft.world;

public interface Container {
}
