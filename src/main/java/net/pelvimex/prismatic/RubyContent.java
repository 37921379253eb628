/*
 * Registers the ruby ore blocks, the ruby gem, a tool material with five tools and an armor
 * material with four armor pieces. All of them are static fields set while the class loads. Fields
 * are set in declaration order, so the repair tag comes before both materials, and each material
 * comes before the items built from it. registerBlock and registerItem do the registry work,
 * building every key through Prismatic.id, and initialize exists only so the entry point can force
 * this loading.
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

public final class RubyContent {
    private RubyContent() {}

    // --- Block ---
    public static final Block RUBY_ORE = registerBlock(
            "ruby_ore",
            p -> new DropExperienceBlock(UniformInt.of(4, 8), p),
            BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .requiresCorrectToolForDrops()
    );

    /**
     * Like the ore above, it drops 4 to 8 experience inclusive when broken. Hardness rises from
     * 3.0 to 4.5 while blast resistance stays at 3.0, and requiresCorrectToolForDrops means it
     * yields drops only when mined with a suitable tool.
     */
    public static final Block DEEPSLATE_RUBY_ORE = registerBlock(
            "deepslate_ruby_ore",
            p -> new DropExperienceBlock(UniformInt.of(4, 8), p),
            BlockBehaviour.Properties.of()
                    .strength(4.5f, 3.0f)
                    .sound(SoundType.DEEPSLATE)
                    .requiresCorrectToolForDrops()
    );

    // --- Item ---
    public static final Item RUBY = registerItem("ruby", Item::new);

    // --- Tool Material ---
    public static final TagKey<Item> RUBY_REPAIR = TagKey.create(
            Registries.ITEM, Prismatic.id("ruby_tool_materials"));

    /**
     * Blocks in the INCORRECT_FOR_DIAMOND_TOOL tag give no drops with these tools, so they mine at
     * the diamond tier. Each tool lasts 1800 uses and is repaired with items in the
     * ruby_tool_materials tag.
     */
    public static final ToolMaterial RUBY_MATERIAL = new ToolMaterial(
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            1800,   // durability
            8.5f,   // mining speed
            3.5f,   // attack damage
            14,     // enchantability
            RUBY_REPAIR
    );

    // --- Tools ---
    public static final Item RUBY_SWORD = registerItem("ruby_sword",
            p -> new Item(p.sword(RUBY_MATERIAL, 3.0f, -2.4f)));
    /**
     * Attack values are offsets. The sword's damage bonus is 3.5 from the material plus 3.0,
     * giving 6.5 on top of the player's base of 1, and its speed of -2.4 against the base of 4.0
     * gives 1.6 attacks per second. This pickaxe gives 1.0 + 3.5 = 4.5 and 1.2.
     */
    public static final Item RUBY_PICKAXE = registerItem("ruby_pickaxe",
            p -> new Item(p.pickaxe(RUBY_MATERIAL, 1.0f, -2.8f)));
    public static final Item RUBY_AXE = registerItem("ruby_axe",
            p -> new AxeItem(RUBY_MATERIAL, 5.0f, -3.0f, p));
    public static final Item RUBY_SHOVEL = registerItem("ruby_shovel",
            p -> new ShovelItem(RUBY_MATERIAL, 1.5f, -3.0f, p));
    /**
     * Here -3.5 cancels the material's 3.5 bonus, leaving no extra damage, and a speed offset of
     * 0.0 keeps the base rate of 4.0.
     */
    public static final Item RUBY_HOE = registerItem("ruby_hoe",
            p -> new HoeItem(RUBY_MATERIAL, -3.5f, 0.0f, p));

    // --- Armor Material ---
    public static final ResourceKey<EquipmentAsset> RUBY_ASSET =
            ResourceKey.create(EquipmentAssets.ROOT_ID, Prismatic.id("ruby"));

    /**
     * Durability is each type's base times 35, for example 11 × 35 = 385 for the helmet. A full
     * set gives 3 + 8 + 6 + 3 = 20 defense, and toughness of 2.5 applies per piece. RUBY_ASSET
     * names the prismatic:ruby equipment asset used for the worn look.
     */
    public static final ArmorMaterial RUBY_ARMOR = new ArmorMaterial(
            35,   // durability multiplier
            Map.of(
                    ArmorType.HELMET, 3,
                    ArmorType.CHESTPLATE, 8,
                    ArmorType.LEGGINGS, 6,
                    ArmorType.BOOTS, 3
            ),
            14,   // enchantability
            SoundEvents.ARMOR_EQUIP_DIAMOND,
            2.5f, // toughness
            0.0f, // knockback resistance
            RUBY_REPAIR,
            RUBY_ASSET
    );

    // --- Armor ---
    public static final Item RUBY_HELMET = registerItem("ruby_helmet",
            p -> new Item(p.humanoidArmor(RUBY_ARMOR, ArmorType.HELMET)));
    /**
     * Each piece takes its defense and durability from RUBY_ARMOR's entry for its ArmorType.
     */
    public static final Item RUBY_CHESTPLATE = registerItem("ruby_chestplate",
            p -> new Item(p.humanoidArmor(RUBY_ARMOR, ArmorType.CHESTPLATE)));
    public static final Item RUBY_LEGGINGS = registerItem("ruby_leggings",
            p -> new Item(p.humanoidArmor(RUBY_ARMOR, ArmorType.LEGGINGS)));
    public static final Item RUBY_BOOTS = registerItem("ruby_boots",
            p -> new Item(p.humanoidArmor(RUBY_ARMOR, ArmorType.BOOTS)));

    // --- Helpers ---
    private static Block registerBlock(String name,
                                       Function<BlockBehaviour.Properties, Block> factory,
                                       BlockBehaviour.Properties settings) {
        // setId puts the key into the properties before the factory builds the block, so the block
        // is constructed with its id already set.
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, Prismatic.id(name));
        Block block = factory.apply(settings.setId(blockKey));

        // The block item shares the block's name, so each block made here gets an item with the
        // same id. useBlockDescriptionPrefix makes that item use the block's translation key.
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Prismatic.id(name));
        Registry.register(BuiltInRegistries.ITEM, itemKey,
                new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix()));

        // The block instance the BlockItem wraps is the one registered and returned, so the static
        // field and the item point to the same block.
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }

    private static Item registerItem(String name,
                                     Function<Item.Properties, Item> factory) {
        // As with blocks, the key is set on the properties before the factory runs, and the
        // registered instance is what the field receives.
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Prismatic.id(name));
        return Registry.register(BuiltInRegistries.ITEM, key,
                factory.apply(new Item.Properties().setId(key)));
    }

    /**
     * Empty: calling it makes the JVM load the class and run the field initializers above. Class
     * initialization happens once, so later calls do nothing.
     */
    public static void initialize() {
        // Class-load triggers static block + item registration
    }
}
