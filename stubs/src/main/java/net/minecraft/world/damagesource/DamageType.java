// Plain stand-in for Minecraft 26.1's DamageType (not the game's code): only the type that damage type tags name.
package net.minecraft.world.damagesource;

public final class DamageType {
    private DamageType() {}
}
