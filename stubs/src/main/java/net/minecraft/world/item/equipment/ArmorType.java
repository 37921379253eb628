// Plain stand-in for Minecraft 26.1's ArmorType (not the game's code).
package net.minecraft.world.item.equipment;

public enum ArmorType {
    HELMET, CHESTPLATE, LEGGINGS, BOOTS
}
