// Plain stand-in for Minecraft 26.1's GenerationStep (not the game's code).
package net.minecraft.world.level.levelgen;

public final class GenerationStep {
    private GenerationStep() {}

    /**
     * Only two of the game's steps, so ordinals differ.
     */
    public enum Decoration {
        UNDERGROUND_ORES, UNDERGROUND_DECORATION
    }
}
