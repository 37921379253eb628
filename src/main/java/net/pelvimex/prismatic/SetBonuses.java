package net.pelvimex.prismatic;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Full-set armor bonuses. Each set grants a passive when all four pieces are
 * worn: mostly a fixed fraction of damage taken healed back to the wearer, and
 * for Onyx also extra damage dealt to whatever the wearer hits.
 */
public final class SetBonuses {
    // Fraction of the damage an Onyx wearer deals that is added as an extra hit.
    private static final float ONYX_EXTRA_HIT_RATIO = 0.15F;
    // Fraction of incoming damage healed back to an Onyx wearer.
    private static final float ONYX_HEAL_RATIO = 0.15F;
    // Fraction of aquatic-mob damage healed back to a Sapphire wearer.
    private static final float SAPPHIRE_HEAL_RATIO = 0.15F;
    // Fraction of fall damage healed back to a Ruby wearer.
    private static final float RUBY_FALL_HEAL_RATIO = 0.15F;
    // Fraction of fire/lava damage healed back to a Nephia wearer.
    private static final float NEPHIA_FIRE_HEAL_RATIO = 0.10F;
    // Fraction of Enderman/Ender Dragon damage healed back to an Enderite wearer.
    private static final float ENDERITE_ENDER_HEAL_RATIO = 0.15F;
    // Chance a killed Enderman drops an extra ender pearl for an Enderite wearer.
    private static final float ENDERITE_PEARL_DROP_CHANCE = 0.15F;

    private SetBonuses() {}

    /**
     * Each call registers every listener again, so calling this more than once applies every bonus
     * once per call.
     */
    public static void initialize() {
        // Onyx: full set heals a fixed fraction of every hit taken. Skipped on a
        // blocked hit.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damageTaken, blocked) -> {
            // A blocked hit gives no heal. damageTaken is what got through, not baseDamage, so
            // armor and other reductions lower the heal.
            if (!(entity instanceof ServerPlayer player) || blocked) {
                return;
            }
            if (!isFullOnyx(player)) {
                return;
            }
            healFraction(player, damageTaken, ONYX_HEAL_RATIO);
        });

        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damageTaken, blocked) -> {
            Entity attacker = source.getEntity();
            // Only the entity credited with the hit is checked. The generic extra hit has no such
            // entity, so it never passes this guard and starts no chain of extra hits.
            if (!(attacker instanceof ServerPlayer player) || !isFullOnyx(player)) {
                return;
            }
            // Deal an extra fraction of what actually got through to whatever
            // the Onyx wearer hit (never the wearer itself).
            float extraDamage = damageTaken * ONYX_EXTRA_HIT_RATIO;
            // For example, 10 damage that gets through adds a 1.5 generic hit. A hit fully
            // absorbed (0 taken) adds nothing. The self check covers damage the wearer is credited
            // with dealing to themselves.
            if (extraDamage <= 0.0F || !(entity instanceof LivingEntity target) || target == player) {
                return;
            }
            // The cast holds because this event fires only server-side.
            ServerLevel level = (ServerLevel) target.level();
            // Clear the hurt cooldown the hit just set, or the smaller extra hit is discarded.
            target.invulnerableTime = 0;
            // Generic damage so the extra hit cannot recurse into itself.
            target.hurtServer(level, target.damageSources().generic(), extraDamage);
        });

        // Sapphire: full set heals a fixed fraction of damage dealt by aquatic
        // mobs. Skipped on a blocked hit, same as the Onyx heal.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damageTaken, blocked) -> {
            if (!(entity instanceof ServerPlayer player) || blocked) {
                return;
            }
            if (!isFullSapphire(player)) {
                return;
            }
            if (!isAquatic(source.getEntity())) {
                return;
            }
            healFraction(player, damageTaken, SAPPHIRE_HEAL_RATIO);
        });

        // Ruby: full set heals a fixed fraction of fall damage (anything tagged
        // DamageTypeTags.IS_FALL). Same not-blocked guard as the others.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damageTaken, blocked) -> {
            if (!(entity instanceof ServerPlayer player) || blocked) {
                return;
            }
            if (!isFullRuby(player)) {
                return;
            }
            // Any damage type in the fall tag qualifies, not only plain falling.
            if (!source.is(DamageTypeTags.IS_FALL)) {
                return;
            }
            healFraction(player, damageTaken, RUBY_FALL_HEAL_RATIO);
        });

        // Nephia: full set heals a fixed fraction of fire/lava damage. Same
        // not-blocked guard as the other sets.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damageTaken, blocked) -> {
            if (!(entity instanceof ServerPlayer player) || blocked) {
                return;
            }
            if (!isFullNephia(player)) {
                return;
            }
            // Any damage type in the fire tag qualifies, so both burning and lava count.
            if (!source.is(DamageTypeTags.IS_FIRE)) {
                return;
            }
            healFraction(player, damageTaken, NEPHIA_FIRE_HEAL_RATIO);
        });

        // Enderite: full set heals a fixed fraction of damage dealt by Endermen
        // and the Ender Dragon. Same not-blocked guard as the other sets.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damageTaken, blocked) -> {
            if (!(entity instanceof ServerPlayer player) || blocked) {
                return;
            }
            if (!isFullEnderite(player)) {
                return;
            }
            Entity attacker = source.getEntity();
            // Damage with no responsible entity, such as fire or falling, gives no Enderite heal.
            if (attacker == null) {
                return;
            }
            EntityType<?> attackerType = attacker.getType();
            // The match is on the exact entity type, so other End mobs give no heal.
            if (attackerType != EntityTypes.ENDERMAN && attackerType != EntityTypes.ENDER_DRAGON) {
                return;
            }
            healFraction(player, damageTaken, ENDERITE_ENDER_HEAL_RATIO);
        });

        // Enderite: a chance an Enderman killed by a fully-worn Enderite player
        // drops an ender pearl on top of its normal loot.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (entity.getType() != EntityTypes.ENDERMAN) {
                return;
            }
            // Only the hit that left the Enderman without health counts.
            if (entity.getHealth() > 0.0F) {
                return;
            }
            Entity attacker = source.getEntity();
            // Kills with no player credited, such as fall or void deaths, never drop the extra
            // pearl.
            if (!(attacker instanceof ServerPlayer player)) {
                return;
            }
            if (!isFullEnderite(player)) {
                return;
            }
            if (!(entity.level() instanceof ServerLevel level)) {
                return;
            }
            // nextFloat is in [0, 1), so a value below 0.15 gives a 15% chance per kill. The roll
            // uses the killer's random source, not the Enderman's.
            if (player.getRandom().nextFloat() < ENDERITE_PEARL_DROP_CHANCE) {
                // The pearl spawns at the Enderman's position, separate from its normal loot.
                entity.spawnAtLocation(level, new ItemStack(Items.ENDER_PEARL));
            }
        });
    }

    /**
     * Heals damageTaken times ratio. For example, 6 fire damage with Nephia heals 0.6 and 8 damage
     * with Onyx heals 1.2. A result of zero or less skips the heal call.
     */
    private static void healFraction(ServerPlayer player, float damageTaken, float ratio) {
        float healed = damageTaken * ratio;
        if (healed > 0.0F) {
            player.heal(healed);
        }
    }

    /**
     * Null means no entity caused the damage, so that damage counts as non-aquatic. Only these
     * four types count.
     */
    private static boolean isAquatic(Entity attacker) {
        if (attacker == null) {
            return false;
        }
        EntityType<?> attackerType = attacker.getType();
        return attackerType == EntityTypes.DROWNED || attackerType == EntityTypes.GUARDIAN
                || attackerType == EntityTypes.ELDER_GUARDIAN || attackerType == EntityTypes.PUFFERFISH;
    }

    /**
     * All four slots must hold the exact Onyx piece. Any empty or different slot breaks the set,
     * and the same rule holds for every set below.
     */
    private static boolean isFullOnyx(ServerPlayer p) {
        return p.getItemBySlot(EquipmentSlot.HEAD).is(OnyxGear.ONYX_HELMET)
                && p.getItemBySlot(EquipmentSlot.CHEST).is(OnyxGear.ONYX_CHESTPLATE)
                && p.getItemBySlot(EquipmentSlot.LEGS).is(OnyxGear.ONYX_LEGGINGS)
                && p.getItemBySlot(EquipmentSlot.FEET).is(OnyxGear.ONYX_BOOTS);
    }

    private static boolean isFullSapphire(ServerPlayer p) {
        return p.getItemBySlot(EquipmentSlot.HEAD).is(ModArmor.SAPPHIRE_HELMET)
                && p.getItemBySlot(EquipmentSlot.CHEST).is(ModArmor.SAPPHIRE_CHESTPLATE)
                && p.getItemBySlot(EquipmentSlot.LEGS).is(ModArmor.SAPPHIRE_LEGGINGS)
                && p.getItemBySlot(EquipmentSlot.FEET).is(ModArmor.SAPPHIRE_BOOTS);
    }

    private static boolean isFullRuby(ServerPlayer p) {
        return p.getItemBySlot(EquipmentSlot.HEAD).is(RubyContent.RUBY_HELMET)
                && p.getItemBySlot(EquipmentSlot.CHEST).is(RubyContent.RUBY_CHESTPLATE)
                && p.getItemBySlot(EquipmentSlot.LEGS).is(RubyContent.RUBY_LEGGINGS)
                && p.getItemBySlot(EquipmentSlot.FEET).is(RubyContent.RUBY_BOOTS);
    }

    private static boolean isFullNephia(ServerPlayer p) {
        return p.getItemBySlot(EquipmentSlot.HEAD).is(NephiaContent.NEPHIA_HELMET)
                && p.getItemBySlot(EquipmentSlot.CHEST).is(NephiaContent.NEPHIA_CHESTPLATE)
                && p.getItemBySlot(EquipmentSlot.LEGS).is(NephiaContent.NEPHIA_LEGGINGS)
                && p.getItemBySlot(EquipmentSlot.FEET).is(NephiaContent.NEPHIA_BOOTS);
    }

    private static boolean isFullEnderite(ServerPlayer p) {
        return p.getItemBySlot(EquipmentSlot.HEAD).is(EnderiteContent.ENDERITE_HELMET)
                && p.getItemBySlot(EquipmentSlot.CHEST).is(EnderiteContent.ENDERITE_CHESTPLATE)
                && p.getItemBySlot(EquipmentSlot.LEGS).is(EnderiteContent.ENDERITE_LEGGINGS)
                && p.getItemBySlot(EquipmentSlot.FEET).is(EnderiteContent.ENDERITE_BOOTS);
    }
}
