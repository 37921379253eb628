// Plain stand-in for Minecraft 26.1's EquipmentSlot (not the game's code): the armor slots.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    FEET, LEGS, CHEST, HEAD
}
