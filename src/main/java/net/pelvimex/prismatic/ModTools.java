package net.pelvimex.prismatic;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;

/**
 * Sapphire tools. Each item's properties get its resource key before the
 * item is built, and the registered instance is what gets returned.
 */
public final class ModTools {
    private ModTools() {}

    public static final TagKey<Item> SAPPHIRE_REPAIR =
            TagKey.create(Registries.ITEM, Prismatic.id("sapphire_tool_materials"));

    // Iron mining tier: durability 900, speed 7.0, attack bonus 2.5,
    // enchantability 18. Repaired with items in the sapphire_tool_materials tag.
    public static final ToolMaterial SAPPHIRE_MATERIAL = new ToolMaterial(
            BlockTags.INCORRECT_FOR_IRON_TOOL,
            900,
            7.0f,
            2.5f,
            18,
            SAPPHIRE_REPAIR);

    public static final Item SAPPHIRE_SWORD = register("sapphire_sword",
            s -> new Item(s.sword(SAPPHIRE_MATERIAL, 3.0f, -2.4f)));
    public static final Item SAPPHIRE_PICKAXE = register("sapphire_pickaxe",
            s -> new Item(s.pickaxe(SAPPHIRE_MATERIAL, 1.0f, -2.8f)));
    public static final Item SAPPHIRE_AXE = register("sapphire_axe",
            s -> new AxeItem(SAPPHIRE_MATERIAL, 5.5f, -3.0f, s));
    public static final Item SAPPHIRE_SHOVEL = register("sapphire_shovel",
            s -> new ShovelItem(SAPPHIRE_MATERIAL, 1.5f, -3.0f, s));
    public static final Item SAPPHIRE_HOE = register("sapphire_hoe",
            s -> new HoeItem(SAPPHIRE_MATERIAL, -2.5f, -1.0f, s));

    private static Item register(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Prismatic.id(name));
        Item item = factory.apply(new Item.Properties().setId(key));
        return Registry.register(BuiltInRegistries.ITEM, key, item);
    }

    /** Forces this class to load, which runs the registrations above. */
    public static void initialize() {}
}
