/*
 * Registers the onyx ores and the basic onyx items. Two ore blocks are each paired with a block
 * item of the same id, followed by a shard, a fire-resistant ingot and a smithing template item.
 * Everything is registered by static initializers when initialize() first loads the class.
 */
package net.pelvimex.prismatic;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Onyx ores and materials.
 *
 * <p>The ingot is fireResistant(), so dropped ingots are not destroyed by
 * fire or lava.</p>
 */
public final class OnyxContent {
    /**
     * Only static registrations live here, so no instances are created.
     */
    private OnyxContent() {}

    /**
     * UniformInt.of(6, 10) picks the experience dropped on breaking from 6 to 10 inclusive.
     * Hardness is 5.0 and blast resistance 6.0, and requiresCorrectToolForDrops means breaking it
     * with the wrong tool yields nothing.
     */
    public static final Block ONYX_ORE = registerBlock("onyx_ore",
            p -> new DropExperienceBlock(UniformInt.of(6, 10), p),
            BlockBehaviour.Properties.of()
                    .strength(5.0f, 6.0f)
                    .requiresCorrectToolForDrops());

    /**
     * The deepslate variant keeps the same experience range and resistance but takes longer to
     * break (hardness 6.5) and plays deepslate sounds.
     */
    public static final Block DEEPSLATE_ONYX_ORE = registerBlock("deepslate_onyx_ore",
            p -> new DropExperienceBlock(UniformInt.of(6, 10), p),
            BlockBehaviour.Properties.of()
                    .strength(6.5f, 6.0f)
                    .sound(SoundType.DEEPSLATE)
                    .requiresCorrectToolForDrops());

    /**
     * Item::new builds a plain item whose only setting is its registry id.
     */
    public static final Item ONYX_SHARD = registerItem("onyx_shard", Item::new);

    public static final Item ONYX_INGOT = registerItem("onyx_ingot",
            p -> new Item(p.fireResistant()));

    /**
     * Registered here as a plain item with no behavior of its own.
     */
    public static final Item ONYX_UPGRADE_SMITHING_TEMPLATE =
            registerItem("onyx_upgrade_smithing_template", Item::new);

    // --- Registration helpers ---------------------------------------

    private static Block registerBlock(String name, Function<BlockBehaviour.Properties, Block> factory,
                                       BlockBehaviour.Properties settings) {
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, Prismatic.id(name));
        // The key must be on the properties before the factory constructs the block, because the
        // constructor reads the id from them.
        Block block = factory.apply(settings.setId(blockKey));
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Prismatic.id(name));
        // The block item reuses the block's id and its translation key through
        // useBlockDescriptionPrefix.
        Registry.register(BuiltInRegistries.ITEM, itemKey,
                new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix()));
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }

    private static Item registerItem(String name, Function<Item.Properties, Item> factory) {
        // The factory receives properties already carrying the key and may add settings before
        // constructing the item.
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Prismatic.id(name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
    }

    /** Forces this class to load, which runs the registrations above. */
    public static void initialize() {}
}
