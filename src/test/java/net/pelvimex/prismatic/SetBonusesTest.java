/*
 * Equips fresh players with armor arrays, hurts them through hurtServer and reads their health to
 * see what the listeners registered by Main.start() give back or add. healed() reduces this to one
 * number: health after a 10-damage hit, minus 10. JUnit creates an instance per test method, so
 * each test gets its own ServerLevel. Pearl counting uses a separate level.
 */
package net.pelvimex.prismatic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The full-set bonuses, through the listeners that Prismatic.onInitialize() registers. Players start at 20 health. */
class SetBonusesTest {
    private static final float DELTA = 1.0E-4F;
    /**
     * Arrays run head, chest, legs, feet to match the slot order in wearing().
     */
    private static final Item[] ONYX = {OnyxGear.ONYX_HELMET, OnyxGear.ONYX_CHESTPLATE, OnyxGear.ONYX_LEGGINGS, OnyxGear.ONYX_BOOTS};
    private static final Item[] SAPPHIRE = {ModArmor.SAPPHIRE_HELMET, ModArmor.SAPPHIRE_CHESTPLATE, ModArmor.SAPPHIRE_LEGGINGS, ModArmor.SAPPHIRE_BOOTS};
    private static final Item[] RUBY = {RubyContent.RUBY_HELMET, RubyContent.RUBY_CHESTPLATE, RubyContent.RUBY_LEGGINGS, RubyContent.RUBY_BOOTS};
    private static final Item[] NEPHIA = {NephiaContent.NEPHIA_HELMET, NephiaContent.NEPHIA_CHESTPLATE, NephiaContent.NEPHIA_LEGGINGS, NephiaContent.NEPHIA_BOOTS};
    private static final Item[] ENDERITE = {EnderiteContent.ENDERITE_HELMET, EnderiteContent.ENDERITE_CHESTPLATE, EnderiteContent.ENDERITE_LEGGINGS, EnderiteContent.ENDERITE_BOOTS};

    private final ServerLevel level = new ServerLevel();
    private final DamageSources sources = level.damageSources();

    @BeforeAll
    static void startServer() throws Exception {
        Main.start();
    }

    @Test
    void onyxHealsAndAddsFifteenPercentOnlyForTheFullSetAndUnblockedHits() {
        // Full onyx leaves 20 − 10 + 1.5 = 11.5 health, so 1.5, or 15% of the hit, comes back;
        // without the boots nothing does.
        assertEquals(1.5F, healed(ONYX, sources.generic()), DELTA);
        assertEquals(0.0F, healed(Arrays.copyOf(ONYX, 3), sources.generic()), DELTA);

        ServerPlayer blocking = wearing(ONYX);
        // This hit already heals the wearer, so beforeBlock isolates the blocked call that
        // follows.
        blocking.hurtServer(level, sources.generic(), 10.0F);
        float beforeBlock = blocking.getHealth();
        // Fires the event directly with blocked set to true; unchanged health shows that a blocked
        // hit earns no heal.
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(blocking, sources.generic(), 5.0F, 5.0F, true);
        assertEquals(beforeBlock, blocking.getHealth(), DELTA);

        ServerPlayer attacker = wearing(ONYX);
        LivingEntity target = new LivingEntity(EntityTypes.ZOMBIE, level);
        target.hurtServer(level, sources.playerAttack(attacker), 10.0F);
        // 8.5 = 20 − 11.5, which is the 10 dealt plus 15% for an onyx-wearing attacker.
        assertEquals(8.5F, target.getHealth(), DELTA);
        assertEquals(20.0F, attacker.getHealth(), DELTA);
    }

    @Test
    void otherSetsHealOnlyTheirKindOfDamage() {
        // Each pair sets the armor's own kind of damage against another kind; nephia gives back
        // 1.0, which is 10% of the hit, where the others give 15%.
        assertEquals(1.5F, healed(SAPPHIRE, hitBy(EntityTypes.DROWNED)), DELTA);
        assertEquals(0.0F, healed(SAPPHIRE, hitBy(EntityTypes.ZOMBIE)), DELTA);
        assertEquals(1.5F, healed(RUBY, sources.fall()), DELTA);
        assertEquals(0.0F, healed(RUBY, sources.generic()), DELTA);
        assertEquals(1.0F, healed(NEPHIA, sources.lava()), DELTA);
        assertEquals(0.0F, healed(NEPHIA, sources.fall()), DELTA);
        assertEquals(1.5F, healed(ENDERITE, hitBy(EntityTypes.ENDERMAN)), DELTA);
        // Enderite counts the ender dragon as well as endermen.
        assertEquals(1.5F, healed(ENDERITE, hitBy(EntityTypes.ENDER_DRAGON)), DELTA);
        assertEquals(0.0F, healed(ENDERITE, hitBy(EntityTypes.ZOMBIE)), DELTA);
    }

    @Test
    void killedEndermenDropPearlsSometimesOnlyForTheFullEnderiteSet() {
        // 1000 kills at 15%: none or all of them dropping a pearl cannot happen by chance.
        long pearls = pearlsFromKills(wearing(ENDERITE));
        assertTrue(pearls > 0 && pearls < 1000, pearls + " pearls");
        // An unarmoured killer gets no pearls, so in this world endermen drop none on their own.
        assertEquals(0, pearlsFromKills(new ServerPlayer(level)));
    }

    /**
     * Fills slots in order, so fewer than four pieces leave the later slots empty, and more than
     * four overrun the slots array.
     */
    private ServerPlayer wearing(Item... pieces) {
        ServerPlayer player = new ServerPlayer(level);
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        for (int i = 0; i < pieces.length; i++) {
            player.setItemSlot(slots[i], new ItemStack(pieces[i]));
        }
        return player;
    }

    /** What a player wearing the pieces gets back of a 10-damage hit. */
    private float healed(Item[] pieces, DamageSource source) {
        ServerPlayer player = wearing(pieces);
        player.hurtServer(level, source, 10.0F);
        return player.getHealth() - 10.0F;
    }

    private DamageSource hitBy(EntityType<LivingEntity> type) {
        return sources.mobAttack(new LivingEntity(type, level));
    }

    private long pearlsFromKills(ServerPlayer killer) {
        // A level of its own, so only the drops from these 1000 kills are counted.
        ServerLevel arena = new ServerLevel();
        for (int i = 0; i < 1000; i++) {
            // 100 damage kills in one hit, so under the event stubs AFTER_DEATH fires and
            // AFTER_DAMAGE does not.
            new LivingEntity(EntityTypes.ENDERMAN, arena).hurtServer(arena, sources.playerAttack(killer), 100.0F);
        }
        // Counts pearl stacks, not the items in them.
        return arena.getDroppedItems().stream().filter(stack -> stack.is(Items.ENDER_PEARL)).count();
    }
}
