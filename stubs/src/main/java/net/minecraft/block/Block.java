/*
 * Stand-in for Minecraft 1.16.5: a block. Its states are declared in func_206840_a when it is made.
 */
package net.minecraft.block;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.shapes.VoxelShape;

public class Block extends AbstractBlock implements IItemProvider {
    private final BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>();
        func_206840_a(builder);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : builder.getProperties()) {
            values.put(property, property.getAllowedValues().iterator().next());
        }
        defaultState = new BlockState(this, values);
    }

    /**
     * A box given in pixels, sixteenths of a block.
     */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(Collections.singletonList(new double[]{x1, y1, z1, x2, y2, z2}));
    }

    /**
     * Declares the properties of this block's states; none unless the block says otherwise.
     */
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    /**
     * The default state: each property at its first value.
     */
    public final BlockState func_176223_P() {
        return defaultState;
    }

    /**
     * The state a player places: the default state unless the block says otherwise.
     */
    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P();
    }

    /**
     * The item registered for this block.
     */
    @Override
    public Item func_199767_j() {
        return Item.BY_BLOCK.get(this);
    }
}
