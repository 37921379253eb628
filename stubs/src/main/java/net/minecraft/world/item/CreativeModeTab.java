// Plain stand-in for Minecraft 26.1's CreativeModeTab (not the game's code).
package net.minecraft.world.item;

public final class CreativeModeTab {
}
