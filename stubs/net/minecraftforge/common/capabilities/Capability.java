// Plain stand-in for Forge's Capability: a named kind of attached data.
package net.minecraftforge.common.capabilities;

public record Capability<T>(String name) {
}
