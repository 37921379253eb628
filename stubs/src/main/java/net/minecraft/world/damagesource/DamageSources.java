// Plain stand-in for Minecraft 26.1's DamageSources (not the game's code): the kinds of damage the mod and its tests use.
package net.minecraft.world.damagesource;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource generic() {
        return new DamageSource(null);
    }

    public DamageSource fall() {
        return new DamageSource(null, DamageTypeTags.IS_FALL);
    }

    public DamageSource lava() {
        return new DamageSource(null, DamageTypeTags.IS_FIRE);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource(mob);
    }

    public DamageSource playerAttack(ServerPlayer player) {
        return new DamageSource(player);
    }
}
