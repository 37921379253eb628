package net.pelvimex.prismatic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Main;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod as the host loads it: fabric.mod.json -> Prismatic -> onInitialize(). */
class PrismaticTest {
    /**
     * Eight ore blocks, in the order the natural blocks tab must show them.
     */
    private static final List<String> ORES = List.of("sapphire_ore", "deepslate_sapphire_ore", "ruby_ore",
            "deepslate_ruby_ore", "nephia_ore", "enderite_ore", "onyx_ore", "deepslate_onyx_ore");
    /**
     * Seven ingredients in ingredients-tab order; onyx has both a shard and an ingot.
     */
    private static final List<String> MATERIALS = List.of("sapphire", "ruby", "nephia", "enderite",
            "onyx_shard", "onyx_ingot", "onyx_upgrade_smithing_template");
    /**
     * Tier-major: 5 tiers × 4 tools = 20 names, sapphire_pickaxe first and onyx_hoe last.
     */
    private static final List<String> TOOLS = eachTier("pickaxe", "axe", "shovel", "hoe");
    /**
     * 5 tiers × 5 pieces = 25 names, weapons and armor together as the combat tab lists them.
     */
    private static final List<String> COMBAT = eachTier("sword", "helmet", "chestplate", "leggings", "boots");

    /**
     * After its first call, Main.start() returns at once, so this class and SetBonusesTest share
     * one initialisation and one set of static registries.
     */
    @BeforeAll
    static void startServer() throws Exception {
        Main.start();
    }

    @Test
    void loadingRegistersEveryTier() {
        Set<String> items = new HashSet<>(ORES);
        items.addAll(MATERIALS);
        items.addAll(TOOLS);
        items.addAll(COMBAT);
        // The mod's namespace in the block registry holds exactly the ore names, so an extra or
        // missing block fails here.
        assertEquals(Set.copyOf(ORES), modPaths(BuiltInRegistries.BLOCK));
        // 8 + 7 + 20 + 25 = 60, so a set of size 60 also proves that no name appears in two lists.
        assertEquals(60, items.size());
        assertEquals(items, modPaths(BuiltInRegistries.ITEM));
        // Each ore needs an item under the same id that is a BlockItem placing that very block
        // instance, compared with ==.
        for (String ore : ORES) {
            Identifier id = Prismatic.id(ore);
            assertTrue(BuiltInRegistries.ITEM.getValue(id) instanceof BlockItem item
                    && item.getBlock() == BuiltInRegistries.BLOCK.getValue(id), ore);
        }
    }

    @Test
    void creativeTabsHoldEachEntryOnceInAcceptOrder() {
        // tabEntries returns the tab's whole display list, so an entry that is out of order,
        // accepted twice or not in these lists fails the comparison.
        assertEquals(ORES, tabEntries(CreativeModeTabs.NATURAL_BLOCKS));
        assertEquals(MATERIALS, tabEntries(CreativeModeTabs.INGREDIENTS));
        assertEquals(TOOLS, tabEntries(CreativeModeTabs.TOOLS_AND_UTILITIES));
        assertEquals(COMBAT, tabEntries(CreativeModeTabs.COMBAT));
    }

    @Test
    void oresGenerateOnlyInTheirSelectedBiomes() {
        // Keys are feature id plus step, e.g. "prismatic:ruby_ore UNDERGROUND_ORES" mapped to
        // {"jagged_peaks"}; sorting only steadies the printout, since equality with Map.of and
        // Set.of ignores order.
        Map<String, Set<String>> biomesByFeature = new TreeMap<>();
        for (Biome biome : Main.BIOMES) {
            for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) {
                for (PlacedFeature feature : biome.getFeatures(step)) {
                    biomesByFeature.computeIfAbsent(feature.id() + " " + step, key -> new TreeSet<>())
                            .add(biome.key().location().path());
                }
            }
        }
        // This is an exact match: five features, none for the deepslate blocks and none in
        // nether_wastes. Ruby lands only in jagged_peaks, the one biome Main tags is_mountain.
        // Nephia uses a different step from the rest.
        assertEquals(Map.of(
                "prismatic:sapphire_ore UNDERGROUND_ORES", Set.of("plains", "jagged_peaks"),
                "prismatic:ruby_ore UNDERGROUND_ORES", Set.of("jagged_peaks"),
                "prismatic:nephia_ore UNDERGROUND_DECORATION", Set.of("crimson_forest", "warped_forest"),
                "prismatic:enderite_ore UNDERGROUND_ORES", Set.of("the_end"),
                "prismatic:onyx_ore UNDERGROUND_ORES", Set.of("plains", "jagged_peaks")), biomesByFeature);
    }

    @Test
    void repairTagsListTheMaterialAndOresDropTheirItem() throws IOException {
        // Each tier's material item is paired with the tool material's repair tag and the armor
        // material's repair tag, and both tags are read back from JSON.
        Map<Item, List<TagKey<Item>>> repairTags = Map.of(
                ModItems.SAPPHIRE, List.of(ModTools.SAPPHIRE_MATERIAL.repairItems(), ModArmor.SAPPHIRE_ARMOR.repairIngredient()),
                RubyContent.RUBY, List.of(RubyContent.RUBY_MATERIAL.repairItems(), RubyContent.RUBY_ARMOR.repairIngredient()),
                NephiaContent.NEPHIA, List.of(NephiaContent.NEPHIA_MATERIAL.repairItems(), NephiaContent.NEPHIA_ARMOR.repairIngredient()),
                EnderiteContent.ENDERITE, List.of(EnderiteContent.ENDERITE_MATERIAL.repairItems(), EnderiteContent.ENDERITE_ARMOR.repairIngredient()),
                OnyxContent.ONYX_INGOT, List.of(OnyxGear.ONYX_MATERIAL.repairItems(), OnyxGear.ONYX_ARMOR.repairIngredient()));
        for (Map.Entry<Item, List<TagKey<Item>>> tier : repairTags.entrySet()) {
            // JsonArray.contains compares elements by equality, so the registered id is wrapped as
            // a string primitive in namespace:path form.
            JsonPrimitive material = new JsonPrimitive(BuiltInRegistries.ITEM.getKey(tier.getKey()).toString());
            for (TagKey<Item> tag : tier.getValue()) {
                Identifier id = tag.location();
                // A tag with id ns:path is read from data/ns/tags/item/path.json.
                assertTrue(json("data/" + id.namespace() + "/tags/item/" + id.path() + ".json")
                        .getAsJsonArray("values").contains(material), id + " lists " + material);
            }
        }

        // Deepslate variants drop the same item as the plain ore, and both onyx ores drop the
        // shard rather than the ingot.
        Map<String, String> drops = Map.of("sapphire_ore", "sapphire", "deepslate_sapphire_ore", "sapphire",
                "ruby_ore", "ruby", "deepslate_ruby_ore", "ruby", "nephia_ore", "nephia", "enderite_ore", "enderite",
                "onyx_ore", "onyx_shard", "deepslate_onyx_ore", "onyx_shard");
        JsonArray pickaxe = json("data/minecraft/tags/block/mineable/pickaxe.json").getAsJsonArray("values");
        for (String ore : modPaths(BuiltInRegistries.BLOCK)) {
            assertTrue(pickaxe.contains(new JsonPrimitive(Prismatic.id(ore).toString())), ore);
            // Only the first entry of the first pool is checked.
            JsonObject entry = json("data/prismatic/loot_table/blocks/" + ore + ".json").getAsJsonArray("pools")
                    .get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
            assertEquals(Prismatic.id(drops.get(ore)).toString(), entry.get("name").getAsString(), ore);
        }
    }

    /**
     * assertNotNull makes a missing resource fail with its path rather than an exception in the
     * parser; try-with-resources closes the stream.
     */
    private static JsonObject json(String path) throws IOException {
        try (InputStream in = PrismaticTest.class.getClassLoader().getResourceAsStream(path)) {
            assertNotNull(in, path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Each displayed stack is mapped to its item's path, keeping display order and repeats, so
     * list equality checks both.
     */
    private static List<String> tabEntries(ResourceKey<CreativeModeTab> tab) {
        return BuiltInRegistries.CREATIVE_MODE_TAB.getValue(tab.location()).getDisplayItems().stream()
                .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).path()).toList();
    }

    /**
     * For eachTier("sword", "helmet") the result starts sapphire_sword, sapphire_helmet,
     * ruby_sword: tiers outer, pieces inner.
     */
    private static List<String> eachTier(String... pieces) {
        List<String> names = new ArrayList<>();
        for (String tier : List.of("sapphire", "ruby", "nephia", "enderite", "onyx")) {
            for (String piece : pieces) {
                names.add(tier + "_" + piece);
            }
        }
        return names;
    }

    /**
     * Keeps only ids in Prismatic.MOD_ID's namespace and strips that namespace; as a set,
     * registration order is ignored.
     */
    private static Set<String> modPaths(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.namespace().equals(Prismatic.MOD_ID))
                .map(Identifier::path).collect(Collectors.toSet());
    }
}
