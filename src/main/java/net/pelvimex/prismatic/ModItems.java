/*
 * Registers the sapphire item while the class loads, which initialize() triggers, through the same
 * key-then-construct steps that ModBlocks uses for blocks.
 */
package net.pelvimex.prismatic;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

/**
 * The sapphire gem.
 */
public final class ModItems {
    private ModItems() {}

    // --- Materials --------------------------------------------------

    public static final Item SAPPHIRE = registerItem("sapphire", Item::new);

    // --- Registration helpers ---------------------------------------

    private static Item registerItem(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Prismatic.id(name));
        // The id goes on the properties before the factory runs, since Item's constructor needs
        // it; Item::new gives an item with no other properties.
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
    }

    /** Forces this class to load, which runs the registrations above. */
    public static void initialize() {}
}
