/*
 * Stand-in for Minecraft 1.16.5: an item, with the creative tab it shows in and, for a food, what
 * eating it gives.
 */
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.IItemProvider;

public class Item implements IItemProvider {
    /**
     * The item made for each block, filled as block items are made.
     */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final ItemGroup group;
    private final Food food;

    public Item(Properties properties) {
        this.group = properties.group;
        this.food = properties.food;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public ItemGroup getGroup() {
        return group;
    }

    public Food getFood() {
        return food;
    }

    public static class Properties {
        private ItemGroup group;
        private Food food;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Properties func_221540_a(Food food) {
            this.food = food;
            return this;
        }
    }
}
