// Plain stand-in for Minecraft 26.1's LivingEntity (not the game's code): health and worn armor; no armor
// reduction, shields or invulnerability frames.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private static final float MAX_HEALTH = 20.0F;

    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = MAX_HEALTH;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public float getHealth() {
        return health;
    }

    public void heal(float amount) {
        if (health > 0.0F) {
            health = Math.min(health + amount, MAX_HEALTH);
        }
    }

    /**
     * Applies the damage (a dead entity takes none), then fires Fabric API's AFTER_DAMAGE if the entity still
     * lives, or AFTER_DEATH if it died, as Fabric's hook in the game does.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (health <= 0.0F) {
            return false;
        }
        health = Math.max(health - amount, 0.0F);
        if (health > 0.0F) {
            ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, amount, false);
        } else {
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        }
        return true;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }
}
