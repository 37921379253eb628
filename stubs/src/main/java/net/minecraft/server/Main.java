// Plain stand-in for the Minecraft 26.1 dedicated server's start (not the game's code), doing Fabric Loader's
// part too: it loads every mod that a fabric.mod.json on the classpath names, then prints what a player would find.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Main {
    private static boolean started;

    private Main() {}

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        start();
        printModIds("block", BuiltInRegistries.BLOCK);
        printModIds("item", BuiltInRegistries.ITEM);
    }

    /**
     * Starts once, as the game does: creates every class under entrypoints.main of each fabric.mod.json and
     * calls its onInitialize().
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
    }

    private static void printModIds(String kind, Registry<?> registry) {
        for (Identifier id : registry.keySet()) {
            if (!id.namespace().equals("minecraft")) {
                System.out.println(kind + " " + id);
            }
        }
    }
}
