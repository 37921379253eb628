// Plain stand-in for Minecraft 26.1's PlacedFeature (not the game's code): a placed feature read from the data
// files, with the configured feature that it places.
package net.minecraft.world.level.levelgen.placement;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record PlacedFeature(Identifier id, JsonObject feature) {
    /**
     * Reads data/&lt;ns&gt;/worldgen/placed_feature/&lt;path&gt;.json and the configured feature that it names. A
     * missing file fails, as the game then fails to load the world.
     */
    public static PlacedFeature load(ResourceKey<PlacedFeature> key) {
        JsonObject placed = read(key.location(), "placed_feature");
        return new PlacedFeature(key.location(),
                read(Identifier.parse(placed.get("feature").getAsString()), "configured_feature"));
    }

    private static JsonObject read(Identifier id, String folder) {
        String path = "data/" + id.namespace() + "/worldgen/" + folder + "/" + id.path() + ".json";
        InputStream in = PlacedFeature.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new IllegalStateException("Unknown " + folder + " " + id + ": no " + path);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
