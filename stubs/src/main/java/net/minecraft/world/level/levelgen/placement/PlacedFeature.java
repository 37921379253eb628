// Plain stand-in for Minecraft 26.1's PlacedFeature (not the game's code).
package net.minecraft.world.level.levelgen.placement;

public final class PlacedFeature {
}
