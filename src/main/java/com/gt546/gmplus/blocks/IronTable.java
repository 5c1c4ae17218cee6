/*
 * Builds a four-legged table block that keeps one horizontal FACING value in its state. Placement,
 * rotation and mirroring only ever change FACING. The outline switch maps FACING onto four static
 * shapes built once at class load. func_206840_a has to register FACING before any of that can
 * work.
 */
package com.gt546.gmplus.blocks;

import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;

public class IronTable extends Block {
    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Four 2-by-2 posts stand in the corners from y 0 to 14, and a full 16-by-16 top covers y 14
     * to 16. The five boxes are folded together pairwise, and get() cannot throw because the
     * stream always holds boxes.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
            Block.func_208617_a(0, 0, 0, 2, 14, 2),
            Block.func_208617_a(0, 0, 14, 2, 14, 16),
            Block.func_208617_a(14, 0, 14, 16, 14, 16),
            Block.func_208617_a(14, 0, 0, 16, 14, 2),
            Block.func_208617_a(0, 14, 0, 16, 16, 16)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    /**
     * The same five boxes are listed for every direction because the layout is symmetric in x and
     * z. SHAPE_E, SHAPE_S and SHAPE_W therefore equal SHAPE_N.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
            Block.func_208617_a(0, 0, 0, 2, 14, 2),
            Block.func_208617_a(0, 0, 14, 2, 14, 16),
            Block.func_208617_a(14, 0, 14, 16, 14, 16),
            Block.func_208617_a(14, 0, 0, 16, 14, 2),
            Block.func_208617_a(0, 14, 0, 16, 16, 16)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    public static final VoxelShape SHAPE_S = Stream.of(
            Block.func_208617_a(0, 0, 0, 2, 14, 2),
            Block.func_208617_a(0, 0, 14, 2, 14, 16),
            Block.func_208617_a(14, 0, 14, 16, 14, 16),
            Block.func_208617_a(14, 0, 0, 16, 14, 2),
            Block.func_208617_a(0, 14, 0, 16, 16, 16)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    public static final VoxelShape SHAPE_W = Stream.of(
            Block.func_208617_a(0, 0, 0, 2, 14, 2),
            Block.func_208617_a(0, 0, 14, 2, 14, 16),
            Block.func_208617_a(14, 0, 14, 16, 14, 16),
            Block.func_208617_a(14, 0, 0, 16, 14, 2),
            Block.func_208617_a(0, 14, 0, 16, 16, 16)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    public IronTable() {
        // Harvested with a pickaxe at level 0, with the same material constant, 3.5f and 4.0f
        // values and sound as the shelf.
        super(Properties.func_200945_a(Material.field_151573_f).func_200948_a(3.5f, 4.0f).func_200947_a(SoundType.field_185852_e).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // All four constants describe one outline, so turning the table never changes its shape.
        // The switch still keeps the per-direction lookup the other blocks use. Any value not
        // listed falls back to north.
        switch (state.func_177229_b(FACING)) {
            case NORTH:
                return SHAPE_N;
            case EAST:
                return SHAPE_E;
            case SOUTH:
                return SHAPE_S;
            case WEST:
                return SHAPE_W;
            default:
                return SHAPE_N;
        }
    }

    // Faces the player who places it.
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Starts from the default state and sets FACING alone. The context's direction is first
        // passed through func_176734_d.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotating moves FACING to the rotated direction. Because the four shapes are equal, the
        // outline stays the same.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // The mirror is derived from the current FACING and applied through the state, changing
        // nothing else.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // FACING must be registered here, or every get and set of it on this block's states would
        // fail.
        builder.func_206894_a(FACING);
    }
}
