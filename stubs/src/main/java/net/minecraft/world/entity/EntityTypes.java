// Plain stand-in for Minecraft 26.1's EntityTypes (not the game's code): the entity types the mod and its tests use.
package net.minecraft.world.entity;

public final class EntityTypes {
    public static final EntityType<LivingEntity> PLAYER = new EntityType<>("player");
    public static final EntityType<LivingEntity> ZOMBIE = new EntityType<>("zombie");
    public static final EntityType<LivingEntity> DROWNED = new EntityType<>("drowned");
    public static final EntityType<LivingEntity> GUARDIAN = new EntityType<>("guardian");
    public static final EntityType<LivingEntity> ELDER_GUARDIAN = new EntityType<>("elder_guardian");
    public static final EntityType<LivingEntity> PUFFERFISH = new EntityType<>("pufferfish");
    public static final EntityType<LivingEntity> ENDERMAN = new EntityType<>("enderman");
    public static final EntityType<LivingEntity> ENDER_DRAGON = new EntityType<>("ender_dragon");

    private EntityTypes() {}
}
