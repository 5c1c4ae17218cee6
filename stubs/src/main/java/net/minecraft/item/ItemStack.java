/*
 * Stand-in for Minecraft 1.16.5: a stack of an item; made from a block, it holds that block's item.
 */
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public final class ItemStack {
    private final Item item;

    public ItemStack(IItemProvider provider) {
        this.item = provider.func_199767_j();
    }

    public Item getItem() {
        return item;
    }
}
