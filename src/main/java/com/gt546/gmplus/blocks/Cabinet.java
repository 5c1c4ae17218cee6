/*
 * Defines a full-cube block with a direction property, whose outline adds a thin panel and a small
 * three-box fitting on one face. The placement method sets FACING from the use context, and the
 * shape method picks one of four precomputed shapes by FACING. The rotate and mirror methods
 * update FACING, so the picked shape follows them. The four shapes are built once when the class
 * loads and are shared by every state.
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

public class Cabinet extends Block {
    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Each shape folds its boxes pairwise with reduce into one VoxelShape, and get() always has a
     * value because each stream lists five boxes. Besides the 0..16 cube, SHAPE_N has a 14×14
     * panel at z −1..0 and three one-unit boxes at z −2..−1, so it reaches two units past the
     * cube's negative-z face.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
            Block.func_208617_a(0, 0, 0, 16, 16, 16),
            Block.func_208617_a(1, 1, -1, 15, 15, 0),
            Block.func_208617_a(11, 8, -2, 12, 9, -1),
            Block.func_208617_a(11, 5, -2, 12, 6, -1),
            Block.func_208617_a(12, 5, -2, 13, 9, -1)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();


    /**
     * SHAPE_E is SHAPE_N given a quarter turn that maps (x, z) to (16 − z, x). For example, the
     * north box at x 11..12, z −1..0 becomes x 16..17, z 11..12. SHAPE_S and SHAPE_W apply the
     * next two turns, so editing one shape means editing all four the same way.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
            Block.func_208617_a(0, 0, 0, 16, 16, 16),
            Block.func_208617_a(16, 1, 1, 17, 15, 15),
            Block.func_208617_a(17, 8, 11, 18, 9, 12),
            Block.func_208617_a(17, 5, 11, 18, 6, 12),
            Block.func_208617_a(17, 5, 12, 18, 9, 13)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();


    public static final VoxelShape SHAPE_S = Stream.of(
            Block.func_208617_a(0, 0, 0, 16, 16, 16),
            Block.func_208617_a(1, 1, 16, 15, 15, 17),
            Block.func_208617_a(4, 8, 17, 5, 9, 18),
            Block.func_208617_a(4, 5, 17, 5, 6, 18),
            Block.func_208617_a(3, 5, 17, 4, 9, 18)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();


    public static final VoxelShape SHAPE_W = Stream.of(
            Block.func_208617_a(0, 0, 0, 16, 16, 16),
            Block.func_208617_a(-1, 1, 1, 0, 15, 15),
            Block.func_208617_a(-2, 8, 4, -1, 9, 5),
            Block.func_208617_a(-2, 5, 4, -1, 6, 5),
            Block.func_208617_a(-2, 5, 3, -1, 9, 4)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();


    public Cabinet() {
        super(Properties.func_200945_a(Material.field_151575_d)
         .func_200948_a(3.5f, 4)
         .func_200947_a(SoundType.field_185848_a)
                .harvestLevel(0)
                .harvestTool(ToolType.AXE)
         .func_235861_h_()
        );
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
    {
        // Any FACING value other than the four listed cases falls back to SHAPE_N.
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

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Only FACING is changed from the default state. Within this class it changes afterwards
        // only through the rotate and mirror methods below.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // Unlike the rotate method, this does not set FACING itself. It passes a value computed by
        // the Mirror from the current FACING to the state's func_185907_a.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // FACING has to be registered here because the shape, placement, rotate and mirror methods
        // all read or write it on the block's states.
        builder.func_206894_a(FACING);
    }
}
