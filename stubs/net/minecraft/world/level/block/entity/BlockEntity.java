// Plain stand-in for Minecraft's BlockEntity: only passed along (as null) here.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
