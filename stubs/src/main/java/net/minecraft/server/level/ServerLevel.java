// Plain stand-in for Minecraft 26.1's ServerLevel (not the game's code): keeps the items dropped into it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /**
     * Minecraft lacks this list.
     */
    private final List<ItemStack> droppedItems = new ArrayList<>();

    public List<ItemStack> getDroppedItems() {
        return droppedItems;
    }
}
