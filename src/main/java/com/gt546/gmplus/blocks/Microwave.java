/*
 * Defines a wide box-shaped block with a flat panel and small raised parts on one face, oriented
 * by a horizontal FACING value in its state. Placing sets FACING from the use context, rotation
 * and mirroring remap it, and the outline switch turns it into one of four static shapes. Those
 * shapes are built once at class load and shared. FACING must be registered in func_206840_a for
 * all of this to work.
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

public class Microwave extends Block {
    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Two boxes, x 1–24 and x -8–1, together make the body 32 units wide over y 0–16 and z 0–16. A
     * thin plate covers x 1–23, y 1–15 at z -1 to 0. Three one-unit boxes at x 1–2 reach out to z
     * -3: one at y 2–3, one at y 13–14, and a bar joining them at y 2–14. get() is safe since the
     * stream is never empty.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
            Block.func_208617_a(1, 0, 0, 24, 16, 16),
            Block.func_208617_a(-8, 0, 0, 1, 16, 16),
            Block.func_208617_a(1, 1, -1, 23, 15, 0),
            Block.func_208617_a(1, 2, -2, 2, 3, -1),
            Block.func_208617_a(1, 13, -2, 2, 14, -1),
            Block.func_208617_a(1, 2, -3, 2, 14, -2)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    /**
     * Runs the body along z from -8 to 24 and puts the plate and raised boxes on the east side,
     * reaching x 16 to 19.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
            Block.func_208617_a(0, 0, 1, 16, 16, 24),
            Block.func_208617_a(0, 0, -8, 16, 16, 1),
            Block.func_208617_a(16, 1, 1, 17, 15, 23),
            Block.func_208617_a(17, 2, 1, 18, 3, 2),
            Block.func_208617_a(17, 13, 1, 18, 14, 2),
            Block.func_208617_a(18, 2, 1, 19, 14, 2)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    /**
     * Splits the body at x 15 instead of 1, so the plate moves to z 16–17 and the raised boxes to
     * x 14–15, reaching out to z 19.
     */
    public static final VoxelShape SHAPE_S = Stream.of(
            Block.func_208617_a(-8, 0, 0, 15, 16, 16),
            Block.func_208617_a(15, 0, 0, 24, 16, 16),
            Block.func_208617_a(-7, 1, 16, 15, 15, 17),
            Block.func_208617_a(14, 2, 17, 15, 3, 18),
            Block.func_208617_a(14, 13, 17, 15, 14, 18),
            Block.func_208617_a(14, 2, 18, 15, 14, 19)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    /**
     * Splits the body at z 15 instead of 1, so the plate runs along z from -7 to 15 on the west
     * side, and the raised boxes sit at z 14–15, reaching out to x -3.
     */
    public static final VoxelShape SHAPE_W = Stream.of(
            Block.func_208617_a(0, 0, -8, 16, 16, 15),
            Block.func_208617_a(0, 0, 15, 16, 16, 24),
            Block.func_208617_a(-1, 1, -7, 0, 15, 15),
            Block.func_208617_a(-2, 2, 14, -1, 3, 15),
            Block.func_208617_a(-2, 13, 14, -1, 14, 15),
            Block.func_208617_a(-3, 2, 14, -2, 14, 15)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    public Microwave() {
        // Uses sound field_185858_k rather than the shelf and table sound. The material constant
        // and 3.5f/4.0f values are shared with them, and the pickaxe is at level 0.
        super(Properties.func_200945_a(Material.field_151573_f).func_200948_a(3.5f, 4.0f).func_200947_a(SoundType.field_185858_k).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Chosen only from FACING, so position and selection context never change the outline. Any
        // value not listed gets the north shape.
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
        // Only FACING differs from the default state. Its value comes from the context's direction
        // after func_176734_d.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotation remaps FACING, so the switch above returns the shape with the raised boxes
        // turned to match.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // The mirror is computed from the current FACING and handed back to the state, so
        // mirroring likewise touches only FACING.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Registering FACING is required, since every other method here reads or writes it on this
        // block's states.
        builder.func_206894_a(FACING);
    }
}
