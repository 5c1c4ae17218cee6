/*
 * Stand-in for Minecraft 1.16.5: the six directions of the world.
 */
package net.minecraft.util;

public enum Direction {
    // Each direction stands beside its opposite, so an ordinal and its opposite's differ in the
    // lowest bit alone.
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    /**
     * The opposite direction.
     */
    public Direction func_176734_d() {
        return values()[ordinal() ^ 1];
    }
}
