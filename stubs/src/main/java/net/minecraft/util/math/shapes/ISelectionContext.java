/*
 * Stand-in for Minecraft 1.16.5: who asks for a block's outline. The mod only names it as a
 * parameter type.
 */
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
