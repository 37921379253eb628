// Plain stand-in for the Minecraft 26.1 dedicated server's start (not the game's code), doing Fabric Loader's
// part too: it loads every mod that a fabric.mod.json on the classpath names, builds the creative tabs, applies the
// biome modifications to a few stand-in biomes, then prints what a player would find.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class Main {
    /** The stand-in world's biomes, with the dimension and tags that biome selectors read. */
    public static final List<Biome> BIOMES = List.of(
            new Biome(Biomes.PLAINS, Level.OVERWORLD),
            new Biome(Biomes.JAGGED_PEAKS, Level.OVERWORLD, BiomeTags.IS_MOUNTAIN),
            new Biome(Biomes.NETHER_WASTES, Level.NETHER),
            new Biome(Biomes.CRIMSON_FOREST, Level.NETHER),
            new Biome(Biomes.WARPED_FOREST, Level.NETHER),
            new Biome(Biomes.THE_END, Level.END));

    private static boolean started;

    private Main() {}

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        start();
        printModIds("block", BuiltInRegistries.BLOCK);
        printModIds("item", BuiltInRegistries.ITEM);
        for (CreativeModeTab tab : CreativeModeTabs.allTabs()) {
            System.out.println("tab " + tab.key().location() + ": " + String.join(", ",
                    tab.getDisplayItems().stream().map(stack -> String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem()))).toList()));
        }
        for (Biome biome : BIOMES) {
            StringBuilder line = new StringBuilder("biome " + biome.key().location() + ":");
            for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) {
                for (PlacedFeature feature : biome.getFeatures(step)) {
                    line.append(' ').append(feature.id()).append(" (").append(step).append(')');
                }
            }
            System.out.println(line);
        }
    }

    /**
     * Starts once, as the game does: creates every class under entrypoints.main of each fabric.mod.json and
     * calls its onInitialize(), then applies the biome modifications and builds the creative tabs.
     */
    public static synchronized void start() throws IOException, ReflectiveOperationException {
        if (started) {
            return;
        }
        started = true;
        for (URL modJson : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(modJson.openStream(), StandardCharsets.UTF_8)) {
                for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject()
                        .getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                    ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
                            .onInitialize();
                }
            }
        }
        BiomeModifications.apply(BIOMES);
        for (CreativeModeTab tab : CreativeModeTabs.allTabs()) {
            tab.buildContents();
        }
    }

    private static void printModIds(String kind, Registry<?> registry) {
        for (Identifier id : registry.keySet()) {
            if (!id.namespace().equals("minecraft")) {
                System.out.println(kind + " " + id);
            }
        }
    }
}
