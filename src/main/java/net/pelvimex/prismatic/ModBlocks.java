/*
 * Registers two ores set to drop 3 to 7 experience, each named once in the block registry and once
 * in the item registry. The static fields run registerBlock while the class loads, which
 * initialize() triggers. registerBlock puts the key on the properties, builds the block, registers
 * its block item, then registers the block.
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
 * Sapphire ores.
 */
public final class ModBlocks {
    private ModBlocks() {}

    // --- Blocks -----------------------------------------------------

    public static final Block SAPPHIRE_ORE = registerBlock("sapphire_ore",
            p -> new DropExperienceBlock(UniformInt.of(3, 7), p),
            BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .requiresCorrectToolForDrops());

    /**
     * Same 3 to 7 experience range as the plain ore, but a destroy time of 4.5 instead of 3.0,
     * with deepslate sounds; explosion resistance stays at 3.0.
     */
    public static final Block DEEPSLATE_SAPPHIRE_ORE = registerBlock("deepslate_sapphire_ore",
            p -> new DropExperienceBlock(UniformInt.of(3, 7), p),
            BlockBehaviour.Properties.of()
                    .strength(4.5f, 3.0f)
                    .sound(SoundType.DEEPSLATE)
                    .requiresCorrectToolForDrops());

    // --- Registration helpers ---------------------------------------

    private static Block registerBlock(String name, Function<BlockBehaviour.Properties, Block> factory,
                                       BlockBehaviour.Properties settings) {
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, Prismatic.id(name));
        // setId must run before the factory, because the block's constructor reads the id from the
        // properties and refuses a block built without one.
        Block block = factory.apply(settings.setId(blockKey));
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Prismatic.id(name));
        // The block item reuses the block's name, so sapphire_ore names both; registering a name
        // twice in one registry throws.
        Registry.register(BuiltInRegistries.ITEM, itemKey,
                new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix()));
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }

    /** Forces this class to load, which runs the registrations above. */
    public static void initialize() {}
}
