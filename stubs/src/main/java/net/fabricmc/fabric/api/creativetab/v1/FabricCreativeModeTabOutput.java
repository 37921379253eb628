// Working replacement for Fabric API's FabricCreativeModeTabOutput (not Fabric's code): adds entries to a tab;
// an item the tab already holds is not added again, as Fabric removes duplicates.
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
        ItemStack stack = new ItemStack(item);
        if (entries.stream().noneMatch(entry -> entry.is(stack.getItem()))) {
            entries.add(stack);
        }
    }
}
