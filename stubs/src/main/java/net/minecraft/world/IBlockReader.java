/*
 * Stand-in for Minecraft 1.16.5: a world blocks can be read from. The mod only names it as a
 * parameter type.
 */
package net.minecraft.world;

public interface IBlockReader {
}
