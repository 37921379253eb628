// Plain stand-in for Minecraft 26.1's SoundEvents (not the game's code): sounds by id only.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final Identifier ARMOR_EQUIP_IRON = Identifier.withDefaultNamespace("item.armor.equip_iron");
    public static final Identifier ARMOR_EQUIP_DIAMOND = Identifier.withDefaultNamespace("item.armor.equip_diamond");
    public static final Identifier ARMOR_EQUIP_NETHERITE = Identifier.withDefaultNamespace("item.armor.equip_netherite");

    private SoundEvents() {}
}
