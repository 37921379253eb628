// Working replacement for Fabric API's BiomeModifications (not Fabric's code): records features to add to the
// biomes that a selector picks.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
    private static final List<FeatureAddition> FEATURE_ADDITIONS = new ArrayList<>();

    private BiomeModifications() {}

    public static void addFeature(Predicate<Biome> selector, GenerationStep.Decoration step,
                                  ResourceKey<PlacedFeature> placedFeature) {
        FEATURE_ADDITIONS.add(new FeatureAddition(selector, step, placedFeature));
    }

    /** Adds each recorded feature to the biomes its selector picks, as the server does when it loads the world. */
    public static void apply(List<Biome> biomes) {
        for (FeatureAddition addition : FEATURE_ADDITIONS) {
            PlacedFeature feature = PlacedFeature.load(addition.placedFeature());
            for (Biome biome : biomes) {
                if (addition.selector().test(biome)) {
                    biome.addFeature(addition.step(), feature);
                }
            }
        }
    }

    private record FeatureAddition(Predicate<Biome> selector, GenerationStep.Decoration step,
                                   ResourceKey<PlacedFeature> placedFeature) {
    }
}
