// Plain stand-in for Minecraft 26.1's ItemLike (not the game's code).
package net.minecraft.world.item;

public interface ItemLike {
    Item asItem();
}
