/*
 * Defines a block whose outline is a union of five boxes and depends on a horizontal FACING
 * property. Placement sets FACING from the use context, and rotation and mirroring rewrite it.
 * func_220053_a reads FACING back to pick one of four shapes built once at class load. The state
 * container must declare FACING for any of these reads and writes to work.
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

public class SteveStatue extends Block {

    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Each shape folds its five boxes pairwise with func_197878_a under field_223244_o_. The
     * stream is never empty, so get() on the reduce result always has a value. The shape is built
     * once at class load and shared by every state.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
            Block.func_208617_a(0, 0, 0, 16, 8, 16),
            Block.func_208617_a(6, 8, 7, 10, 21, 9),
            Block.func_208617_a(10, 13, 7, 12, 21, 9),
            Block.func_208617_a(4, 13, 7, 6, 21, 9),
            Block.func_208617_a(6, 21, 6, 10, 25, 10)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    /**
     * Uses the same boxes as SHAPE_N with the first and third coordinates swapped. For example,
     * the body's 6..10 by 7..9 becomes 7..9 by 6..10.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
            Block.func_208617_a(0, 0, 0, 16, 8, 16),
            Block.func_208617_a(7, 8, 6, 9, 21, 10),
            Block.func_208617_a(7, 13, 10, 9, 21, 12),
            Block.func_208617_a(7, 13, 4, 9, 21, 6),
            Block.func_208617_a(6, 21, 6, 10, 25, 10)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    /**
     * Has the same boxes as SHAPE_N. Every box is symmetric about 8 on the third coordinate
     * (0..16, 7..9, 6..10), so north and south share one outline.
     */
    public static final VoxelShape SHAPE_S = Stream.of(
            Block.func_208617_a(0, 0, 0, 16, 8, 16),
            Block.func_208617_a(6, 8, 7, 10, 21, 9),
            Block.func_208617_a(10, 13, 7, 12, 21, 9),
            Block.func_208617_a(4, 13, 7, 6, 21, 9),
            Block.func_208617_a(6, 21, 6, 10, 25, 10)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    /**
     * Has the same boxes as SHAPE_E, by the same symmetry about 8 on the first coordinate.
     */
    public static final VoxelShape SHAPE_W = Stream.of(
            Block.func_208617_a(0, 0, 0, 16, 8, 16),
            Block.func_208617_a(7, 8, 6, 9, 21, 10),
            Block.func_208617_a(7, 13, 10, 9, 21, 12),
            Block.func_208617_a(7, 13, 4, 9, 21, 6),
            Block.func_208617_a(6, 21, 6, 10, 25, 10)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    public SteveStatue(){
        super(Properties.func_200945_a(Material.field_151594_q).func_200948_a(3.5f, 4.0f).func_200947_a(SoundType.field_185851_d).harvestLevel(0)
                .harvestTool(ToolType.PICKAXE).func_235861_h_());
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Any FACING value other than the four named cases falls back to SHAPE_N.
        switch (state.func_177229_b(FACING)){
            case NORTH: return SHAPE_N;
            case EAST: return SHAPE_E;
            case SOUTH: return SHAPE_S;
            case WEST: return SHAPE_W;
            default: return SHAPE_N;
        }
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Only FACING is changed; the default state supplies every other property.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }
}
