// Plain stand-in for Minecraft 26.1's EntityType (not the game's code).
package net.minecraft.world.entity;

public record EntityType<T extends Entity>(String name) {
}
