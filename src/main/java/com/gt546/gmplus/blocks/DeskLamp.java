/*
 * Defines a small light-emitting block with a direction property. A placement method sets FACING
 * from the use context, and rotate and mirror methods update it. The shape method selects among
 * four shape fields by FACING, but all four are built from the same fifteen boxes, so the outline
 * is the same whichever way the block faces. The shapes are computed once at class load and shared
 * across states.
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

public class DeskLamp extends Block {

    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * The boxes stack upward from y 0. At y 0..1 a 6×4 centre plus two 4×1 edges make a footprint
     * with cut corners. Above that come a 4×4 plate at y 1..2, a 2×2 column at y 2..8 and another
     * 4×4 plate at y 8..9. At y 9..10 a ring of four edge boxes sits around it, and at y 10..16
     * four one-unit walls enclose 4..12 with open corners. A 2×2 column rises at y 9..14 inside.
     */
    public static final VoxelShape SHAPE_N = Stream.of(

            Block.func_208617_a(6, 0, 5, 10, 1, 6),
            Block.func_208617_a(6, 0, 10, 10, 1, 11),
            Block.func_208617_a(5, 0, 6, 11, 1, 10),
            Block.func_208617_a(6, 1, 6, 10, 2, 10),
            Block.func_208617_a(7, 2, 7, 9, 8, 9),
            Block.func_208617_a(6, 8, 6, 10, 9, 10),
            Block.func_208617_a(10, 9, 6, 11, 10, 10),
            Block.func_208617_a(11, 10, 5, 12, 16, 11),
            Block.func_208617_a(5, 9, 6, 6, 10, 10),
            Block.func_208617_a(4, 10, 5, 5, 16, 11),
            Block.func_208617_a(6, 9, 5, 10, 10, 6),
            Block.func_208617_a(5, 10, 4, 11, 16, 5),
            Block.func_208617_a(6, 9, 10, 10, 10, 11),
            Block.func_208617_a(5, 10, 11, 11, 16, 12),
            Block.func_208617_a(7, 9, 7, 9, 14, 9)
            ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();


    /**
     * SHAPE_E repeats SHAPE_N box for box. The set is symmetric about x = 8 and z = 8, and a
     * quarter turn maps it onto itself. For example, the wall at x 11..12, z 5..11 under (x, z) →
     * (16 − z, x) becomes x 5..11, z 11..12, which is another listed box.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
            Block.func_208617_a(6, 0, 5, 10, 1, 6),
            Block.func_208617_a(6, 0, 10, 10, 1, 11),
            Block.func_208617_a(5, 0, 6, 11, 1, 10),
            Block.func_208617_a(6, 1, 6, 10, 2, 10),
            Block.func_208617_a(7, 2, 7, 9, 8, 9),
            Block.func_208617_a(6, 8, 6, 10, 9, 10),
            Block.func_208617_a(10, 9, 6, 11, 10, 10),
            Block.func_208617_a(11, 10, 5, 12, 16, 11),
            Block.func_208617_a(5, 9, 6, 6, 10, 10),
            Block.func_208617_a(4, 10, 5, 5, 16, 11),
            Block.func_208617_a(6, 9, 5, 10, 10, 6),
            Block.func_208617_a(5, 10, 4, 11, 16, 5),
            Block.func_208617_a(6, 9, 10, 10, 10, 11),
            Block.func_208617_a(5, 10, 11, 11, 16, 12),
            Block.func_208617_a(7, 9, 7, 9, 14, 9)

    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    /**
     * These are the same fifteen boxes again, so a change to the outline has to be copied into all
     * four lists to keep the facings consistent.
     */
    public static final VoxelShape SHAPE_S = Stream.of(

            Block.func_208617_a(6, 0, 5, 10, 1, 6),
            Block.func_208617_a(6, 0, 10, 10, 1, 11),
            Block.func_208617_a(5, 0, 6, 11, 1, 10),
            Block.func_208617_a(6, 1, 6, 10, 2, 10),
            Block.func_208617_a(7, 2, 7, 9, 8, 9),
            Block.func_208617_a(6, 8, 6, 10, 9, 10),
            Block.func_208617_a(10, 9, 6, 11, 10, 10),
            Block.func_208617_a(11, 10, 5, 12, 16, 11),
            Block.func_208617_a(5, 9, 6, 6, 10, 10),
            Block.func_208617_a(4, 10, 5, 5, 16, 11),
            Block.func_208617_a(6, 9, 5, 10, 10, 6),
            Block.func_208617_a(5, 10, 4, 11, 16, 5),
            Block.func_208617_a(6, 9, 10, 10, 10, 11),
            Block.func_208617_a(5, 10, 11, 11, 16, 12),
            Block.func_208617_a(7, 9, 7, 9, 14, 9)

            ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    public static final VoxelShape SHAPE_W = Stream.of(

            Block.func_208617_a(6, 0, 5, 10, 1, 6),
            Block.func_208617_a(6, 0, 10, 10, 1, 11),
            Block.func_208617_a(5, 0, 6, 11, 1, 10),
            Block.func_208617_a(6, 1, 6, 10, 2, 10),
            Block.func_208617_a(7, 2, 7, 9, 8, 9),
            Block.func_208617_a(6, 8, 6, 10, 9, 10),
            Block.func_208617_a(10, 9, 6, 11, 10, 10),
            Block.func_208617_a(11, 10, 5, 12, 16, 11),
            Block.func_208617_a(5, 9, 6, 6, 10, 10),
            Block.func_208617_a(4, 10, 5, 5, 16, 11),
            Block.func_208617_a(6, 9, 5, 10, 10, 6),
            Block.func_208617_a(5, 10, 4, 11, 16, 5),
            Block.func_208617_a(6, 9, 10, 10, 10, 11),
            Block.func_208617_a(5, 10, 11, 11, 16, 12),
            Block.func_208617_a(7, 9, 7, 9, 14, 9)

            ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    public DeskLamp() {
        // Apart from the light function, these properties follow the Cabinet's pattern, with a
        // different material and sound type and the pickaxe as tool.
        super(Properties.func_200945_a(
                Material.field_151591_t)
                .func_200948_a(3.5f, 4)
                .func_200947_a(SoundType.field_185852_e)
                .harvestLevel(0)
                .harvestTool(ToolType.PICKAXE)
                .func_235861_h_()
                // constant light level of 10 in every state
                .func_235838_a_((state) -> {
                    return 10;
                })
        );
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
    {
        // Because the four shapes are equal, every branch returns the same outline, including the
        // fallback for any other FACING value.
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
        // FACING is the only property set away from the default state.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // The Rotation's result for the current FACING replaces it. With identical shapes, the
        // outline stays unchanged.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // The Mirror computes a value from the current FACING, and that value goes to the state's
        // func_185907_a instead of FACING being set directly.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Without this registration FACING would not be part of the block's states, which the
        // shape, placement, rotate and mirror methods all read or write.
        builder.func_206894_a(FACING);
    }
}
