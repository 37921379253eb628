/*
 * Registers the nephia ore and its block item, the nephia item, a tool material with five tools,
 * and an armor material with four armor pieces. Static fields run in source order when the class
 * loads, which `initialize()` triggers. So the repair tag must come before both materials, the
 * equipment asset before the armor material, and each material before the items whose factories
 * read it. A factory runs inside its field's initializer and would otherwise see null.
 */
package net.pelvimex.prismatic;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Nephia tier: the ore, the nephia material, all five tools and all four
 * pieces of armor.
 */
public final class NephiaContent {
    /**
     * Not instantiable; the class only holds static registrations.
     */
    private NephiaContent() {}

    // --- Blocks -----------------------------------------------------

    public static final Block NEPHIA_ORE = registerBlock("nephia_ore",
            p -> new DropExperienceBlock(UniformInt.of(3, 6), p),
            BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .sound(SoundType.NETHER_ORE)
                    .requiresCorrectToolForDrops());

    // --- Materials --------------------------------------------------

    public static final Item NEPHIA = registerItem("nephia", Item::new);

    // --- Tools ------------------------------------------------------

    public static final TagKey<Item> NEPHIA_REPAIR =
            TagKey.create(Registries.ITEM, Prismatic.id("nephia_tool_materials"));

    // Iron mining tier: durability 1200, speed 7.5, attack bonus 2.75,
    // enchantability 15.
    public static final ToolMaterial NEPHIA_MATERIAL = new ToolMaterial(
            BlockTags.INCORRECT_FOR_IRON_TOOL,
            1200,
            7.5F,
            2.75F,
            15,
            NEPHIA_REPAIR);

    /**
     * Each factory gets properties that already carry the item's key. The sword and pickaxe are
     * plain `Item`s whose tool behaviour comes from the properties helpers, with damage and
     * attack-speed offsets.
     */
    public static final Item NEPHIA_SWORD = registerItem("nephia_sword",
            p -> new Item(p.sword(NEPHIA_MATERIAL, 3.0F, -2.4F)));
    public static final Item NEPHIA_PICKAXE = registerItem("nephia_pickaxe",
            p -> new Item(p.pickaxe(NEPHIA_MATERIAL, 1.0F, -2.8F)));
    /**
     * Axe, shovel and hoe use dedicated item classes that take the material, the two offsets and
     * the keyed properties.
     */
    public static final Item NEPHIA_AXE = registerItem("nephia_axe",
            p -> new AxeItem(NEPHIA_MATERIAL, 5.5F, -3.0F, p));
    public static final Item NEPHIA_SHOVEL = registerItem("nephia_shovel",
            p -> new ShovelItem(NEPHIA_MATERIAL, 1.5F, -3.0F, p));
    /**
     * The hoe's damage offset is negative and equal in size to the material's 2.75 bonus, and its
     * speed offset of -0.5 is the fastest of the five tools.
     */
    public static final Item NEPHIA_HOE = registerItem("nephia_hoe",
            p -> new HoeItem(NEPHIA_MATERIAL, -2.75F, -0.5F, p));

    // --- Armor ------------------------------------------------------

    public static final ResourceKey<EquipmentAsset> NEPHIA_ASSET =
            ResourceKey.create(EquipmentAssets.ROOT_ID, Prismatic.id("nephia"));

    // Durability factor 27, defense 3+7+6+2=18, toughness 1.5,
    // enchantability 15.
    public static final ArmorMaterial NEPHIA_ARMOR = new ArmorMaterial(
            27,
            Map.of(
                    ArmorType.HELMET, 3,
                    ArmorType.CHESTPLATE, 7,
                    ArmorType.LEGGINGS, 6,
                    ArmorType.BOOTS, 2
            ),
            15,
            SoundEvents.ARMOR_EQUIP_IRON,
            1.5F,
            0.0F,
            NEPHIA_REPAIR,
            NEPHIA_ASSET);

    // --- Items: armor -----------------------------------------------

    public static final Item NEPHIA_HELMET = registerItem("nephia_helmet",
            p -> new Item(p.humanoidArmor(NEPHIA_ARMOR, ArmorType.HELMET)));
    /**
     * The defense for each piece is looked up by its `ArmorType` in the material's map, giving 7
     * for the chestplate.
     */
    public static final Item NEPHIA_CHESTPLATE = registerItem("nephia_chestplate",
            p -> new Item(p.humanoidArmor(NEPHIA_ARMOR, ArmorType.CHESTPLATE)));
    /**
     * Leggings map to 6 defense.
     */
    public static final Item NEPHIA_LEGGINGS = registerItem("nephia_leggings",
            p -> new Item(p.humanoidArmor(NEPHIA_ARMOR, ArmorType.LEGGINGS)));
    /**
     * Boots map to 2 defense, completing the 18 total.
     */
    public static final Item NEPHIA_BOOTS = registerItem("nephia_boots",
            p -> new Item(p.humanoidArmor(NEPHIA_ARMOR, ArmorType.BOOTS)));

    // --- Registration helpers ---------------------------------------

    private static Block registerBlock(String name, Function<BlockBehaviour.Properties, Block> factory,
                                       BlockBehaviour.Properties settings) {
        // The block and its item share one name but live in separate registries, so each needs its
        // own key.
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, Prismatic.id(name));
        // The id is set on the settings before the factory runs, because the block reads its
        // properties when constructed.
        Block block = factory.apply(settings.setId(blockKey));
        // For `nephia_ore` this yields an item key with the same path as the block key.
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Prismatic.id(name));
        // The block item is registered before the block itself. `useBlockDescriptionPrefix` makes
        // the item take its name from the block's translation key.
        Registry.register(BuiltInRegistries.ITEM, itemKey,
                new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix()));
        // The registered block is returned so the field holds the instance stored in the registry.
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }

    /**
     * Same pattern as `ModTools.register`, but the factory is applied inline.
     */
    private static Item registerItem(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Prismatic.id(name));
        // The keyed properties are built first and handed to the factory, and the item is
        // registered under that same key.
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
    }

    /** Forces this class to load, which runs the registrations above. */
    public static void initialize() {}
}
