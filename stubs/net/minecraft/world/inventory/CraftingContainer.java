// Plain stand-in for Minecraft's CraftingContainer: the player's crafting slots, always empty here.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class CraftingContainer implements Container {
}
