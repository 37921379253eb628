// Plain stand-in for Minecraft 26.1's EquipmentAsset (not the game's code): the type of equipment asset keys.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
