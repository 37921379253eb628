// Plain stand-in for Minecraft 26.1's Entity (not the game's code): a type in a level.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final RandomSource random = RandomSource.create();
    // The game's hurt cooldown; the plain hurtServer here has none and does not read it.
    public int invulnerableTime;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public DamageSources damageSources() {
        return level.damageSources();
    }

    public RandomSource getRandom() {
        return random;
    }

    /** Drops the stack into the level where this entity stands. */
    public void spawnAtLocation(ServerLevel level, ItemStack stack) {
        // Only records the stack; Minecraft spawns an item entity.
        level.getDroppedItems().add(stack);
    }
}
