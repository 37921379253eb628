/*
 * Defines the sapphire armor material and registers helmet, chestplate, leggings and boots built
 * from it. The material reads its repair tag from ModTools.SAPPHIRE_REPAIR, so building it forces
 * ModTools to initialize first if it has not already. Each item is keyed by name and gets its
 * armor settings through the properties passed to the factory.
 */
package net.pelvimex.prismatic;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * Sapphire armor.
 */
public final class ModArmor {
    /**
     * Only static registrations live here, so no instances are created.
     */
    private ModArmor() {}

    /**
     * This key ties the equipped armor's worn appearance to the "sapphire" equipment asset id.
     */
    public static final ResourceKey<EquipmentAsset> SAPPHIRE_ASSET =
            ResourceKey.create(EquipmentAssets.ROOT_ID, Prismatic.id("sapphire"));

    // Durability factor 22, cumulative defense 17, toughness 1.0,
    // enchantability 18.
    public static final ArmorMaterial SAPPHIRE_ARMOR = new ArmorMaterial(
            22,
            Map.of(
                    ArmorType.HELMET, 3,
                    ArmorType.CHESTPLATE, 7,
                    ArmorType.LEGGINGS, 5,
                    ArmorType.BOOTS, 2
            ),
            18,
            SoundEvents.ARMOR_EQUIP_DIAMOND,
            1.0f,
            0.0f,
            ModTools.SAPPHIRE_REPAIR,
            SAPPHIRE_ASSET);

    /**
     * The helmet gets 11 × 22 = 242 durability and 3 defense.
     */
    public static final Item SAPPHIRE_HELMET = register("sapphire_helmet",
            s -> new Item(s.humanoidArmor(SAPPHIRE_ARMOR, ArmorType.HELMET)));
    /**
     * The chestplate gets 16 × 22 = 352 durability and 7 defense.
     */
    public static final Item SAPPHIRE_CHESTPLATE = register("sapphire_chestplate",
            s -> new Item(s.humanoidArmor(SAPPHIRE_ARMOR, ArmorType.CHESTPLATE)));
    /**
     * The leggings get 15 × 22 = 330 durability and 5 defense.
     */
    public static final Item SAPPHIRE_LEGGINGS = register("sapphire_leggings",
            s -> new Item(s.humanoidArmor(SAPPHIRE_ARMOR, ArmorType.LEGGINGS)));
    /**
     * The boots get 13 × 22 = 286 durability and 2 defense.
     */
    public static final Item SAPPHIRE_BOOTS = register("sapphire_boots",
            s -> new Item(s.humanoidArmor(SAPPHIRE_ARMOR, ArmorType.BOOTS)));

    /**
     * The properties carry the key before the factory runs, so the constructed item already knows
     * its id when it is registered.
     */
    private static Item register(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Prismatic.id(name));
        Item item = factory.apply(new Item.Properties().setId(key));
        return Registry.register(BuiltInRegistries.ITEM, key, item);
    }

    /** Forces this class to load, which runs the registrations above. */
    public static void initialize() {}
}
