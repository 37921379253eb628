// Working replacement for Fabric API's FabricCreativeModeTabOutput (not Fabric's code): adds entries to a tab.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.List;

import net.minecraft.world.item.ItemLike;
import net.minecraft.world.item.ItemStack;

public final class FabricCreativeModeTabOutput {
    private final List<ItemStack> entries;

    public FabricCreativeModeTabOutput(List<ItemStack> entries) {
        this.entries = entries;
    }

    public void accept(ItemLike item) {
        entries.add(new ItemStack(item));
    }
}
