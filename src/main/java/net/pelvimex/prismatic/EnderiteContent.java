/*
 * Registers the enderite tier in the game's built-in registries: one ore block (with its block
 * item), one crafting item, five tools and four armor pieces, each held in a static final field.
 * The initializers run top to bottom when the class first loads. Each item lambda runs immediately
 * inside its register call, so ENDERITE_REPAIR, ENDERITE_MATERIAL, ENDERITE_ASSET and
 * ENDERITE_ARMOR must stay above the items that read them, or those items would be built with null
 * values. Calling initialize() is what triggers the load.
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
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Enderite tier: the ore, the enderite material, all five tools and all four
 * pieces of armor.
 */
public final class EnderiteContent {
    /**
     * The class holds only static registrations, so it is never instantiated.
     */
    private EnderiteContent() {}

    // --- Blocks -----------------------------------------------------

    public static final Block ENDERITE_ORE = registerBlock("enderite_ore",
            p -> new DropExperienceBlock(UniformInt.of(5, 9), p),
            BlockBehaviour.Properties.of().strength(5.0f, 6.0f).requiresCorrectToolForDrops());

    // --- Materials --------------------------------------------------

    public static final Item ENDERITE = registerItem("enderite", Item::new);

    // --- Tools ------------------------------------------------------

    public static final TagKey<Item> ENDERITE_REPAIR =
            TagKey.create(Registries.ITEM, Prismatic.id("enderite_tool_materials"));

    // Netherite mining tier: durability 2200, speed 9.0, attack bonus 4.0,
    // enchantability 16.
    public static final ToolMaterial ENDERITE_MATERIAL = new ToolMaterial(
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            2200,
            9.0F,
            4.0F,
            16,
            ENDERITE_REPAIR);

    /**
     * The sword's 3.0 is added to the material's 4.0 bonus for a 7.0 attack-damage modifier. The
     * -2.4 speed modifier takes the base speed of 4.0 down to 1.6.
     */
    public static final Item ENDERITE_SWORD = registerItem("enderite_sword",
            p -> new Item(p.sword(ENDERITE_MATERIAL, 3.0F, -2.4F)));
    /**
     * 1.0 + 4.0 gives a 5.0 damage modifier, and -2.8 leaves an attack speed of 1.2.
     */
    public static final Item ENDERITE_PICKAXE = registerItem("enderite_pickaxe",
            p -> new Item(p.pickaxe(ENDERITE_MATERIAL, 1.0F, -2.8F)));
    /**
     * The axe, shovel and hoe use their own item subclasses, which take the material directly and
     * supply their right-click behavior. Here 5.0 + 4.0 gives 9.0 damage at speed 1.0.
     */
    public static final Item ENDERITE_AXE = registerItem("enderite_axe",
            p -> new AxeItem(ENDERITE_MATERIAL, 5.0F, -3.0F, p));
    /**
     * 1.5 + 4.0 gives a 5.5 damage modifier at speed 1.0.
     */
    public static final Item ENDERITE_SHOVEL = registerItem("enderite_shovel",
            p -> new ShovelItem(ENDERITE_MATERIAL, 1.5F, -3.0F, p));
    /**
     * The -4.0 cancels the material's 4.0 bonus, so the hoe adds no damage. A 0.0 speed modifier
     * leaves the base speed of 4.0.
     */
    public static final Item ENDERITE_HOE = registerItem("enderite_hoe",
            p -> new HoeItem(ENDERITE_MATERIAL, -4.0F, 0.0F, p));

    // --- Armor ------------------------------------------------------

    public static final ResourceKey<EquipmentAsset> ENDERITE_ASSET =
            ResourceKey.create(EquipmentAssets.ROOT_ID, Prismatic.id("enderite"));

    // Durability factor 40, defense 3/8/6/3, toughness 3.0, knockback
    // resistance 0.1, enchantability 16.
    public static final ArmorMaterial ENDERITE_ARMOR = new ArmorMaterial(
            40,
            Map.of(
                    ArmorType.HELMET, 3,
                    ArmorType.CHESTPLATE, 8,
                    ArmorType.LEGGINGS, 6,
                    ArmorType.BOOTS, 3
            ),
            16,
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            3.0F,
            0.1F,
            ENDERITE_REPAIR,
            ENDERITE_ASSET);

    // --- Items: armor -----------------------------------------------

    public static final Item ENDERITE_HELMET = registerItem("enderite_helmet",
            p -> new Item(p.humanoidArmor(ENDERITE_ARMOR, ArmorType.HELMET)));
    /**
     * Armor durability is the per-type base times the factor 40; for the chestplate that is 16 ×
     * 40 = 640, with 8 defense from the map.
     */
    public static final Item ENDERITE_CHESTPLATE = registerItem("enderite_chestplate",
            p -> new Item(p.humanoidArmor(ENDERITE_ARMOR, ArmorType.CHESTPLATE)));
    /**
     * 15 × 40 = 600 durability, 6 defense.
     */
    public static final Item ENDERITE_LEGGINGS = registerItem("enderite_leggings",
            p -> new Item(p.humanoidArmor(ENDERITE_ARMOR, ArmorType.LEGGINGS)));
    /**
     * 13 × 40 = 520 durability, 3 defense.
     */
    public static final Item ENDERITE_BOOTS = registerItem("enderite_boots",
            p -> new Item(p.humanoidArmor(ENDERITE_ARMOR, ArmorType.BOOTS)));

    // --- Registration helpers ---------------------------------------

    private static Block registerBlock(String name, Function<BlockBehaviour.Properties, Block> factory,
                                       BlockBehaviour.Properties settings) {
        // The block and its item share one id, under the block and item registries respectively.
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, Prismatic.id(name));
        // The key has to be set on the properties before the factory runs, because the block's
        // constructor reads its id from them.
        Block block = factory.apply(settings.setId(blockKey));
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Prismatic.id(name));
        // useBlockDescriptionPrefix makes the item take its display name from the block's
        // translation key rather than an item key.
        Registry.register(BuiltInRegistries.ITEM, itemKey,
                new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix()));
        // The registered block is returned so that the static field holds the same instance the
        // registry does.
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }

    /**
     * Builds fresh properties that already carry the item key and hands them to the factory. A
     * factory may add more settings (tool, armor) before constructing the item.
     */
    private static Item registerItem(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Prismatic.id(name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
    }

    /** Forces this class to load, which runs the registrations above. */
    public static void initialize() {}
}
