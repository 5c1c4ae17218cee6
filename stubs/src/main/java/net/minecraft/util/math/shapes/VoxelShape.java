/*
 * Stand-in for Minecraft 1.16.5: a block's outline, as boxes in pixels (sixteenths of a block).
 */
package net.minecraft.util.math.shapes;

import java.util.Collections;
import java.util.List;

public final class VoxelShape {
    private final List<double[]> boxes;

    /**
     * Each box is {x1, y1, z1, x2, y2, z2}.
     */
    public VoxelShape(List<double[]> boxes) {
        this.boxes = Collections.unmodifiableList(boxes);
    }

    public List<double[]> getBoxes() {
        return boxes;
    }
}
