/*
 * Builds a chair block: four legs, a seat and a tall stepped back that can face any of four
 * horizontal directions. FACING is the single state value. Placement sets it, rotation and
 * mirroring remap it, and the outline switch turns it into one of four static shapes built once at
 * class load. FACING has to be registered in func_206840_a before any state can carry it.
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

public class OakChair extends Block {
    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Four 2-by-2 legs run to y 14, and a seat fills y 14 to 16. The back sits at z 15–16 and
     * rises at full width from y 16 to 29, then steps in one unit per side per row, to x 1–15,
     * 2–14 and 3–13. That leaves the top row at y 31–32 only 10 units wide. Nine boxes are folded
     * pairwise, and get() cannot throw because the stream is non-empty.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
            Block.func_208617_a(0, 0, 0, 2, 14, 2),
            Block.func_208617_a(14, 0, 0, 16, 14, 2),
            Block.func_208617_a(14, 0, 14, 16, 14, 16),
            Block.func_208617_a(0, 0, 14, 2, 14, 16),
            Block.func_208617_a(0, 14, 0, 16, 16, 16),
            Block.func_208617_a(0, 16, 15, 16, 29, 16),
            Block.func_208617_a(1, 29, 15, 15, 30, 16),
            Block.func_208617_a(2, 30, 15, 14, 31, 16),
            Block.func_208617_a(3, 31, 15, 13, 32, 16)

    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    /**
     * Moves the back to x 0–1 and makes the steps narrow along z. The legs and seat are the north
     * boxes listed in another order, which the union does not depend on.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
            Block.func_208617_a(14, 0, 0, 16, 14, 2),
            Block.func_208617_a(14, 0, 14, 16, 14, 16),
            Block.func_208617_a(0, 0, 14, 2, 14, 16),
            Block.func_208617_a(0, 0, 0, 2, 14, 2),
            Block.func_208617_a(0, 14, 0, 16, 16, 16),
            Block.func_208617_a(0, 16, 0, 1, 29, 16),
            Block.func_208617_a(0, 29, 1, 1, 30, 15),
            Block.func_208617_a(0, 30, 2, 1, 31, 14),
            Block.func_208617_a(0, 31, 3, 1, 32, 13)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    /**
     * Places the back at z 0–1, the side opposite north, with the same stepped widths along x.
     */
    public static final VoxelShape SHAPE_S = Stream.of(
            Block.func_208617_a(14, 0, 14, 16, 14, 16),
            Block.func_208617_a(0, 0, 14, 2, 14, 16),
            Block.func_208617_a(0, 0, 0, 2, 14, 2),
            Block.func_208617_a(14, 0, 0, 16, 14, 2),
            Block.func_208617_a(0, 14, 0, 16, 16, 16),
            Block.func_208617_a(0, 16, 0, 16, 29, 1),
            Block.func_208617_a(1, 29, 0, 15, 30, 1),
            Block.func_208617_a(2, 30, 0, 14, 31, 1),
            Block.func_208617_a(3, 31, 0, 13, 32, 1)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    /**
     * Places the back at x 15–16, opposite east, with the same 16, 14, 12 and 10 stepped widths
     * along z.
     */
    public static final VoxelShape SHAPE_W = Stream.of(
            Block.func_208617_a(0, 0, 14, 2, 14, 16),
            Block.func_208617_a(0, 0, 0, 2, 14, 2),
            Block.func_208617_a(14, 0, 0, 16, 14, 2),
            Block.func_208617_a(14, 0, 14, 16, 14, 16),
            Block.func_208617_a(0, 14, 0, 16, 16, 16),
            Block.func_208617_a(15, 16, 0, 16, 29, 16),
            Block.func_208617_a(15, 29, 1, 16, 30, 15),
            Block.func_208617_a(15, 30, 2, 16, 31, 14),
            Block.func_208617_a(15, 31, 3, 16, 32, 13)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    public OakChair() {
        // Unlike the three iron blocks, uses material field_151575_d and sound field_185848_a. It
        // keeps the 3.5f/4.0f values and takes an axe at level 0.
        super(Properties.func_200945_a(Material.field_151575_d).func_200948_a(3.5f, 4.0f).func_200947_a(SoundType.field_185848_a).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The back reaches y 32, twice the 0–16 height the legs and seat use, and that height is
        // the same for every FACING value. Any value not listed falls back to north.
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
        // Sets FACING alone on the default state, from the context's direction after
        // func_176734_d, so the back lands on the side the matching SHAPE constant describes.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotating maps the stored FACING, so the back moves to the side the rotated shape uses.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // The mirror is derived from the current FACING and applied through the state, so only the
        // back's side can change.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Without FACING registered here, placement, rotation, mirroring and the outline switch
        // would all fail on this block's states.
        builder.func_206894_a(FACING);
    }
}
