/*
 * Stand-in for Minecraft 1.16.5: a turn about the vertical axis, by quarter turns clockwise.
 */
package net.minecraft.util;

import java.util.Arrays;
import java.util.List;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    private static final List<Direction> CLOCKWISE = Arrays.asList(
            Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

    /**
     * Turns a horizontal facing by this rotation, ordinal() quarter turns clockwise. Up and down
     * stay as they are.
     */
    public Direction func_185831_a(Direction facing) {
        int index = CLOCKWISE.indexOf(facing);
        return index < 0 ? facing : CLOCKWISE.get((index + ordinal()) % CLOCKWISE.size());
    }
}
