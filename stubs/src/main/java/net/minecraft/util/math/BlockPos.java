/*
 * Stand-in for Minecraft 1.16.5: a block's position. The mod only names it as a parameter type.
 */
package net.minecraft.util.math;

public class BlockPos {
}
