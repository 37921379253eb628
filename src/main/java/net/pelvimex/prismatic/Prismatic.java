/*
 * Sets up the mod when the loader runs its main entry point. onInitialize first calls each content
 * class's initialize method. It then adds five ore placed features to world generation, chosen by
 * biome, and appends the mod's blocks, items, tools and armor to four vanilla creative tabs. The
 * id helper builds identifiers in the mod's own namespace, which is how the placed-feature keys
 * here line up with names registered by the content classes. The initialize calls come first, so
 * those classes are loaded before anything else in this method reads their fields.
 */
package net.pelvimex.prismatic;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Prismatic implements ModInitializer {
    /**
     * Namespace for every identifier built by id, and also the name of the logger.
     */
    public static final String MOD_ID = "prismatic";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * For example, id("ruby_ore") yields prismatic:ruby_ore, the same id RubyContent registers its
     * ore block under and the one used below for the ruby placed-feature key.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        LOGGER.info("Prismatic loaded. Five gems await.");
        // RubyContent.initialize has an empty body, so its call serves only to load that class and
        // run its static registrations; placing these calls before the tab listeners keeps the
        // registered objects in place before any entry refers to them.
        ModBlocks.initialize();
        ModItems.initialize();
        ModTools.initialize();
        ModArmor.initialize();
        SetBonuses.initialize();
        RubyContent.initialize();
        NephiaContent.initialize();
        EnderiteContent.initialize();
        OnyxContent.initialize();
        OnyxGear.initialize();
        // Sapphire ore in the Overworld
        ResourceKey<PlacedFeature> sapphireOre = ResourceKey.create(
                Registries.PLACED_FEATURE, id("sapphire_ore"));
        // The key only names a placed feature by id, and a placed feature with that id must exist
        // for this ore to generate. Under UNDERGROUND_ORES it goes into the ore step of every
        // Overworld biome.
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                sapphireOre
        );
        // Ruby ore in mountain biomes only
        ResourceKey<PlacedFeature> rubyOre = ResourceKey.create(
                Registries.PLACED_FEATURE, id("ruby_ore"));
        // Unlike sapphire, ruby is limited to biomes carrying the IS_MOUNTAIN tag, so other
        // Overworld biomes never get it.
        BiomeModifications.addFeature(
                BiomeSelectors.tag(BiomeTags.IS_MOUNTAIN),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                rubyOre
        );
        // Nephia ore in Crimson/Warped Forests
        ResourceKey<PlacedFeature> nephiaOre = ResourceKey.create(
                Registries.PLACED_FEATURE, id("nephia_ore"));
        // Only these two biome keys are selected, and the step is UNDERGROUND_DECORATION, so
        // nephia is placed in a different generation step from the other four ores.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        Biomes.CRIMSON_FOREST,
                        Biomes.WARPED_FOREST
                ),
                GenerationStep.Decoration.UNDERGROUND_DECORATION,
                nephiaOre
        );
        // Enderite ore in the End
        ResourceKey<PlacedFeature> enderiteOre = ResourceKey.create(
                Registries.PLACED_FEATURE, id("enderite_ore"));
        // foundInTheEnd selects the End's biomes, which keeps enderite out of the other
        // dimensions.
        BiomeModifications.addFeature(
                BiomeSelectors.foundInTheEnd(),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                enderiteOre
        );
        // Onyx ore in the Overworld
        ResourceKey<PlacedFeature> onyxOre = ResourceKey.create(
                Registries.PLACED_FEATURE, id("onyx_ore"));
        // Onyx uses the same selector and step as sapphire, so both ores are added to every
        // Overworld biome.
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                onyxOre
        );

        // Each listener runs when its tab's contents are built and appends entries in the order
        // they are accepted, so the calls below set the display order within the tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.NATURAL_BLOCKS)
                .register(tab -> {
                    // Each ore is listed with its deepslate variant where one exists; nephia and
                    // enderite have a single block each.
                    tab.accept(ModBlocks.SAPPHIRE_ORE);
                    tab.accept(ModBlocks.DEEPSLATE_SAPPHIRE_ORE);
                    tab.accept(RubyContent.RUBY_ORE);
                    tab.accept(RubyContent.DEEPSLATE_RUBY_ORE);
                    tab.accept(NephiaContent.NEPHIA_ORE);
                    tab.accept(EnderiteContent.ENDERITE_ORE);
                    tab.accept(OnyxContent.ONYX_ORE);
                    tab.accept(OnyxContent.DEEPSLATE_ONYX_ORE);
                });
        // Raw gems and crafting materials go here, including the onyx shard, ingot and smithing
        // template.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS)
                .register(tab -> {
                    tab.accept(ModItems.SAPPHIRE);
                    tab.accept(RubyContent.RUBY);
                    tab.accept(NephiaContent.NEPHIA);
                    tab.accept(EnderiteContent.ENDERITE);
                    tab.accept(OnyxContent.ONYX_SHARD);
                    tab.accept(OnyxContent.ONYX_INGOT);
                    tab.accept(OnyxContent.ONYX_UPGRADE_SMITHING_TEMPLATE);
                });
        // Only the digging and farming tools go here, four per gem; swords are kept for the combat
        // tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)
                .register(tab -> {
                    tab.accept(ModTools.SAPPHIRE_PICKAXE);
                    tab.accept(ModTools.SAPPHIRE_AXE);
                    tab.accept(ModTools.SAPPHIRE_SHOVEL);
                    tab.accept(ModTools.SAPPHIRE_HOE);
                    tab.accept(RubyContent.RUBY_PICKAXE);
                    tab.accept(RubyContent.RUBY_AXE);
                    tab.accept(RubyContent.RUBY_SHOVEL);
                    tab.accept(RubyContent.RUBY_HOE);
                    tab.accept(NephiaContent.NEPHIA_PICKAXE);
                    tab.accept(NephiaContent.NEPHIA_AXE);
                    tab.accept(NephiaContent.NEPHIA_SHOVEL);
                    tab.accept(NephiaContent.NEPHIA_HOE);
                    tab.accept(EnderiteContent.ENDERITE_PICKAXE);
                    tab.accept(EnderiteContent.ENDERITE_AXE);
                    tab.accept(EnderiteContent.ENDERITE_SHOVEL);
                    tab.accept(EnderiteContent.ENDERITE_HOE);
                    tab.accept(OnyxGear.ONYX_PICKAXE);
                    tab.accept(OnyxGear.ONYX_AXE);
                    tab.accept(OnyxGear.ONYX_SHOVEL);
                    tab.accept(OnyxGear.ONYX_HOE);
                });
        // Each gem contributes its sword followed by its four armor pieces in head-to-feet order.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT)
                .register(tab -> {
                    tab.accept(ModTools.SAPPHIRE_SWORD);
                    tab.accept(ModArmor.SAPPHIRE_HELMET);
                    tab.accept(ModArmor.SAPPHIRE_CHESTPLATE);
                    tab.accept(ModArmor.SAPPHIRE_LEGGINGS);
                    tab.accept(ModArmor.SAPPHIRE_BOOTS);
                    tab.accept(RubyContent.RUBY_SWORD);
                    tab.accept(RubyContent.RUBY_HELMET);
                    tab.accept(RubyContent.RUBY_CHESTPLATE);
                    tab.accept(RubyContent.RUBY_LEGGINGS);
                    tab.accept(RubyContent.RUBY_BOOTS);
                    tab.accept(NephiaContent.NEPHIA_SWORD);
                    tab.accept(NephiaContent.NEPHIA_HELMET);
                    tab.accept(NephiaContent.NEPHIA_CHESTPLATE);
                    tab.accept(NephiaContent.NEPHIA_LEGGINGS);
                    tab.accept(NephiaContent.NEPHIA_BOOTS);
                    tab.accept(EnderiteContent.ENDERITE_SWORD);
                    tab.accept(EnderiteContent.ENDERITE_HELMET);
                    tab.accept(EnderiteContent.ENDERITE_CHESTPLATE);
                    tab.accept(EnderiteContent.ENDERITE_LEGGINGS);
                    tab.accept(EnderiteContent.ENDERITE_BOOTS);
                    tab.accept(OnyxGear.ONYX_SWORD);
                    tab.accept(OnyxGear.ONYX_HELMET);
                    tab.accept(OnyxGear.ONYX_CHESTPLATE);
                    tab.accept(OnyxGear.ONYX_LEGGINGS);
                    tab.accept(OnyxGear.ONYX_BOOTS);
                });
    }
}
