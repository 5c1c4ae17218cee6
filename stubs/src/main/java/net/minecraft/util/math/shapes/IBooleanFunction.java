/*
 * Stand-in for Minecraft 1.16.5: how two shapes combine, as a rule on whether a point lies in
 * each.
 */
package net.minecraft.util.math.shapes;

public interface IBooleanFunction {
    /**
     * The union: a point lies in either shape.
     */
    IBooleanFunction field_223244_o_ = (first, second) -> first || second;

    boolean apply(boolean first, boolean second);
}
