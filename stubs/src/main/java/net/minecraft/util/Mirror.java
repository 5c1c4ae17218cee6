/*
 * Stand-in for Minecraft 1.16.5: a mirror of the world. LEFT_RIGHT flips the z axis (north and
 * south), FRONT_BACK the x axis (east and west).
 */
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /**
     * The rotation that mirroring a block at this facing amounts to: a half turn where the mirror
     * flips the facing's axis, none otherwise.
     */
    public Rotation func_185800_a(Direction facing) {
        boolean alongZ = facing == Direction.NORTH || facing == Direction.SOUTH;
        boolean alongX = facing == Direction.EAST || facing == Direction.WEST;
        boolean flipped = this == LEFT_RIGHT && alongZ || this == FRONT_BACK && alongX;
        return flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
