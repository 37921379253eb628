// Plain stand-in for Minecraft 26.1's DropExperienceBlock (not the game's code).
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.UniformInt;

public class DropExperienceBlock extends Block {
    public DropExperienceBlock(UniformInt xpRange, Properties properties) {
        super(properties);
    }
}
