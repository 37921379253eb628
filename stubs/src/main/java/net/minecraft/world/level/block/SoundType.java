// Plain stand-in for Minecraft 26.1's SoundType (not the game's code).
package net.minecraft.world.level.block;

/**
 * Two values; the game's SoundType is a class, not an enum.
 */
public enum SoundType {
    DEEPSLATE, NETHER_ORE
}
