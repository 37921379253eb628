// Plain stand-in for Minecraft 26.1's Level (not the game's code): the dimension keys and the level's damage sources.
package net.minecraft.world.level;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSources;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = dimension("overworld");
    public static final ResourceKey<Level> NETHER = dimension("the_nether");
    public static final ResourceKey<Level> END = dimension("the_end");

    /**
     * Made without registries, unlike the game, which builds it from registry access.
     */
    private final DamageSources damageSources = new DamageSources();

    public DamageSources damageSources() {
        return damageSources;
    }

    private static ResourceKey<Level> dimension(String name) {
        return ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace(name));
    }
}
