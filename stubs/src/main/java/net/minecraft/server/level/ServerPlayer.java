// Plain stand-in for Minecraft 26.1's ServerPlayer (not the game's code).
package net.minecraft.server.level;

import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;

public class ServerPlayer extends LivingEntity {
    public ServerPlayer(ServerLevel level) {
        super(EntityTypes.PLAYER, level);
    }
}
