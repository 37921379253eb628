// Plain stand-in for Minecraft 26.1's Biome (not the game's code): its key, its dimension, its tags and the
// features added to it in each generation step.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class Biome {
    private final ResourceKey<Biome> key;
    private final ResourceKey<Level> dimension;
    private final Set<TagKey<Biome>> tags;
    private final Map<GenerationStep.Decoration, List<PlacedFeature>> features = new EnumMap<>(GenerationStep.Decoration.class);

    @SafeVarargs
    public Biome(ResourceKey<Biome> key, ResourceKey<Level> dimension, TagKey<Biome>... tags) {
        this.key = key;
        this.dimension = dimension;
        this.tags = Set.of(tags);
    }

    public ResourceKey<Biome> key() {
        return key;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public boolean is(TagKey<Biome> tag) {
        return tags.contains(tag);
    }

    /**
     * The game's Biome has no addFeature; its features sit in generation settings, which Fabric
     * API changes as the world loads.
     */
    public void addFeature(GenerationStep.Decoration step, PlacedFeature feature) {
        features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
    }

    public List<PlacedFeature> getFeatures(GenerationStep.Decoration step) {
        return features.getOrDefault(step, List.of());
    }
}
