/*
 * Stand-in for Minecraft 1.16.5: a player placing a block, reduced to the way the player looks.
 */
package net.minecraft.item;

import net.minecraft.util.Direction;

public class BlockItemUseContext {
    private final Direction lookingTowards;

    public BlockItemUseContext(Direction lookingTowards) {
        this.lookingTowards = lookingTowards;
    }

    /**
     * The horizontal direction the placing player looks towards.
     */
    public Direction func_195992_f() {
        return lookingTowards;
    }
}
