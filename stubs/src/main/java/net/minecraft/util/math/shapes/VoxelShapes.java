/*
 * Stand-in for Minecraft 1.16.5: combines outlines. Two shapes are cut along every edge of their
 * boxes into cells, each cell is kept by the rule, and the kept cells are joined again into as
 * few boxes as a greedy merge finds.
 */
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

public final class VoxelShapes {
    private VoxelShapes() {
    }

    public static VoxelShape func_197878_a(VoxelShape first, VoxelShape second, IBooleanFunction function) {
        if (function.apply(false, false)) {
            throw new IllegalArgumentException("A rule that fills the space outside both shapes gives no outline");
        }
        double[][] edges = new double[3][];
        for (int axis = 0; axis < 3; axis++) {
            TreeSet<Double> values = new TreeSet<>();
            for (VoxelShape shape : Arrays.asList(first, second)) {
                for (double[] box : shape.getBoxes()) {
                    values.add(box[axis]);
                    values.add(box[axis + 3]);
                }
            }
            edges[axis] = values.stream().mapToDouble(Double::doubleValue).toArray();
        }
        boolean[][][] inFirst = cells(first, edges);
        boolean[][][] inSecond = cells(second, edges);
        for (int x = 0; x < inFirst.length; x++) {
            for (int y = 0; y < inFirst[x].length; y++) {
                for (int z = 0; z < inFirst[x][y].length; z++) {
                    inFirst[x][y][z] = function.apply(inFirst[x][y][z], inSecond[x][y][z]);
                }
            }
        }
        return new VoxelShape(merge(inFirst, edges));
    }

    /**
     * Marks the cells between the edges that the shape's boxes cover.
     */
    private static boolean[][][] cells(VoxelShape shape, double[][] edges) {
        boolean[][][] cells = new boolean[Math.max(edges[0].length - 1, 0)]
                [Math.max(edges[1].length - 1, 0)][Math.max(edges[2].length - 1, 0)];
        for (double[] box : shape.getBoxes()) {
            int[] from = new int[3];
            int[] to = new int[3];
            for (int axis = 0; axis < 3; axis++) {
                from[axis] = Arrays.binarySearch(edges[axis], box[axis]);
                to[axis] = Arrays.binarySearch(edges[axis], box[axis + 3]);
            }
            set(cells, from, to, true);
        }
        return cells;
    }

    /**
     * Takes each filled cell in turn and grows it along z, then y, then x while the cells it
     * would take in are all filled, then clears what the box took.
     */
    private static List<double[]> merge(boolean[][][] cells, double[][] edges) {
        List<double[]> boxes = new ArrayList<>();
        for (int x = 0; x < cells.length; x++) {
            for (int y = 0; y < cells[x].length; y++) {
                for (int z = 0; z < cells[x][y].length; z++) {
                    if (!cells[x][y][z]) {
                        continue;
                    }
                    int[] from = {x, y, z};
                    int[] to = {x + 1, y + 1, z + 1};
                    int[] limits = {cells.length, cells[x].length, cells[x][y].length};
                    for (int axis = 2; axis >= 0; axis--) {
                        while (to[axis] < limits[axis] && filled(cells, from, to, axis)) {
                            to[axis]++;
                        }
                    }
                    set(cells, from, to, false);
                    boxes.add(new double[]{edges[0][from[0]], edges[1][from[1]], edges[2][from[2]],
                            edges[0][to[0]], edges[1][to[1]], edges[2][to[2]]});
                }
            }
        }
        return boxes;
    }

    /**
     * Whether the layer of cells just past the box along the axis is all filled.
     */
    private static boolean filled(boolean[][][] cells, int[] from, int[] to, int axis) {
        int[] layerFrom = from.clone();
        int[] layerTo = to.clone();
        layerFrom[axis] = to[axis];
        layerTo[axis] = to[axis] + 1;
        for (int x = layerFrom[0]; x < layerTo[0]; x++) {
            for (int y = layerFrom[1]; y < layerTo[1]; y++) {
                for (int z = layerFrom[2]; z < layerTo[2]; z++) {
                    if (!cells[x][y][z]) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private static void set(boolean[][][] cells, int[] from, int[] to, boolean value) {
        for (int x = from[0]; x < to[0]; x++) {
            for (int y = from[1]; y < to[1]; y++) {
                for (int z = from[2]; z < to[2]; z++) {
                    cells[x][y][z] = value;
                }
            }
        }
    }
}
