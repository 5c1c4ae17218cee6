/*
 * Stand-in for Minecraft 1.16.5: anything that stands for an item, as a block does.
 */
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    /**
     * The item this stands for.
     */
    Item func_199767_j();
}
