/*
 * Registers onyx tools and armor. The tools share one netherite-tier tool material, and the armor
 * shares one armor material. Both materials repair with the ONYX_REPAIR tag. Each factory adds
 * fireResistant() to the properties after the tool or armor settings. The tag and the two
 * materials must stay declared above the items, because the item lambdas read them while the
 * static initializers run in order.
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
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * Onyx gear: tools and armor. Repaired with items in the
 * onyx_tool_materials tag. Every piece is fireResistant(), so they never
 * burn as dropped items.
 */
public final class OnyxGear {
    /**
     * Only static registrations live here, so no instances are created.
     */
    private OnyxGear() {}

    /**
     * One tag serves as the repair ingredient for both the tool material and the armor material.
     */
    public static final TagKey<Item> ONYX_REPAIR =
            TagKey.create(Registries.ITEM, Prismatic.id("onyx_tool_materials"));

    // Netherite mining tier: durability 2800, speed 10.0, attack bonus 5.0,
    // enchantability 18.
    public static final ToolMaterial ONYX_MATERIAL = new ToolMaterial(
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            2800,
            10.0f,
            5.0f,
            18,
            ONYX_REPAIR);

    /**
     * The sword's 3.0 plus the material's 5.0 bonus gives an 8.0 damage modifier at speed 1.6.
     * fireResistant() is chained onto the same properties after the sword settings.
     */
    public static final Item ONYX_SWORD = registerItem("onyx_sword",
            p -> new Item(p.sword(ONYX_MATERIAL, 3.0f, -2.4f).fireResistant()));
    /**
     * 1.0 + 5.0 gives 6.0 damage, and -2.8 leaves an attack speed of 1.2.
     */
    public static final Item ONYX_PICKAXE = registerItem("onyx_pickaxe",
            p -> new Item(p.pickaxe(ONYX_MATERIAL, 1.0f, -2.8f).fireResistant()));
    /**
     * For the subclass tools, fireResistant() is applied before the properties reach the
     * constructor, which then applies the material itself. Here 5.0 + 5.0 gives 10.0 damage at
     * speed 1.0.
     */
    public static final Item ONYX_AXE = registerItem("onyx_axe",
            p -> new AxeItem(ONYX_MATERIAL, 5.0f, -3.0f, p.fireResistant()));
    /**
     * 1.5 + 5.0 gives a 6.5 damage modifier.
     */
    public static final Item ONYX_SHOVEL = registerItem("onyx_shovel",
            p -> new ShovelItem(ONYX_MATERIAL, 1.5f, -3.0f, p.fireResistant()));
    /**
     * -4.0 against the 5.0 bonus leaves a net +1.0 damage modifier, at the base speed of 4.0.
     */
    public static final Item ONYX_HOE = registerItem("onyx_hoe",
            p -> new HoeItem(ONYX_MATERIAL, -4.0f, 0.0f, p.fireResistant()));

    // --- Armor -------------------------------------------------------

    public static final ResourceKey<EquipmentAsset> ONYX_ASSET =
            ResourceKey.create(EquipmentAssets.ROOT_ID, Prismatic.id("onyx"));

    // Durability factor 45, defense 4/9/7/4 (cumulative 24), toughness 4.0,
    // enchantability 18, knockback resistance 0.15.
    public static final ArmorMaterial ONYX_ARMOR = new ArmorMaterial(
            45,
            Map.of(
                    ArmorType.HELMET, 4,
                    ArmorType.CHESTPLATE, 9,
                    ArmorType.LEGGINGS, 7,
                    ArmorType.BOOTS, 4
            ),
            18,
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            4.0f,
            0.15f,
            ONYX_REPAIR,
            ONYX_ASSET);

    /**
     * Helmet durability is 11 × 45 = 495, with 4 defense.
     */
    public static final Item ONYX_HELMET = registerItem("onyx_helmet",
            p -> new Item(p.humanoidArmor(ONYX_ARMOR, ArmorType.HELMET).fireResistant()));
    /**
     * Chestplate durability is 16 × 45 = 720, with 9 defense.
     */
    public static final Item ONYX_CHESTPLATE = registerItem("onyx_chestplate",
            p -> new Item(p.humanoidArmor(ONYX_ARMOR, ArmorType.CHESTPLATE).fireResistant()));
    /**
     * Leggings durability is 15 × 45 = 675, with 7 defense.
     */
    public static final Item ONYX_LEGGINGS = registerItem("onyx_leggings",
            p -> new Item(p.humanoidArmor(ONYX_ARMOR, ArmorType.LEGGINGS).fireResistant()));
    /**
     * Boots durability is 13 × 45 = 585, with 4 defense.
     */
    public static final Item ONYX_BOOTS = registerItem("onyx_boots",
            p -> new Item(p.humanoidArmor(ONYX_ARMOR, ArmorType.BOOTS).fireResistant()));

    // --- Registration helpers (same pattern as OnyxContent) ---------

    private static Item registerItem(String name, Function<Item.Properties, Item> factory) {
        // The key is set on fresh properties before the factory adds its tool, armor or fire
        // settings and builds the item.
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Prismatic.id(name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
    }

    /** Forces this class to load, which runs the registrations above. */
    public static void initialize() {}
}
