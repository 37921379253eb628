// Working replacement for Fabric API's BiomeSelectors (not Fabric's code): predicates over the world's biomes.
package net.fabricmc.fabric.api.biome.v1;

import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public final class BiomeSelectors {
    private BiomeSelectors() {}

    public static Predicate<Biome> foundInOverworld() {
        // Compares a dimension fixed on the biome, whereas Fabric asks whether the biome can
        // generate in the overworld.
        return biome -> biome.dimension() == Level.OVERWORLD;
    }

    public static Predicate<Biome> foundInTheEnd() {
        return biome -> biome.dimension() == Level.END;
    }

    public static Predicate<Biome> tag(TagKey<Biome> tag) {
        return biome -> biome.is(tag);
    }

    @SafeVarargs
    public static Predicate<Biome> includeByKey(ResourceKey<Biome>... keys) {
        Set<ResourceKey<Biome>> selected = Set.of(keys);
        return biome -> selected.contains(biome.key());
    }
}
