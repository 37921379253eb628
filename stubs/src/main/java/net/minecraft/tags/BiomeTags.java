// Plain stand-in for Minecraft 26.1's BiomeTags (not the game's code).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    public static final TagKey<Biome> IS_MOUNTAIN = TagKey.create(Registries.BIOME, Identifier.withDefaultNamespace("is_mountain"));

    private BiomeTags() {}
}
