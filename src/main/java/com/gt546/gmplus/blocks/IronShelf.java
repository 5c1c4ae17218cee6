/*
 * Defines a block whose only state is one horizontal FACING value, and whose outline is picked
 * from four prebuilt shapes by that value. Placement, rotation and mirroring each rewrite FACING
 * alone. The outline switch reads FACING back on every query. func_206840_a must register FACING
 * for those reads and writes to work. The shapes are static, built once when the class loads and
 * shared by every placed copy.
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

public class IronShelf extends Block {
    /**
     * FACING is the sole property, taken from the shared HorizontalBlock constant, so this block's
     * states differ only in direction.
     */
    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Each shape folds its boxes left to right with the same VoxelShapes combiner. The stream is
     * never empty, so get() on the reduced Optional cannot throw. The long box spans x -8 to 24, 8
     * units past each side of 0–16. The two pairs of small boxes under it sit near x 22–23 and x
     * -7 to -6.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
            Block.func_208617_a(-8, 16, 0, 24, 17, 16),
            Block.func_208617_a(22, 14, 14, 23, 16, 15),
            Block.func_208617_a(22, 14, 15, 23, 15, 16),

            Block.func_208617_a(-7, 14, 14, -6, 16, 15),
            Block.func_208617_a(-7, 14, 15, -6, 15, 16)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    /**
     * Swaps the x and z ranges of the north boxes, so the long box runs along z from -8 to 24
     * instead.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
            Block.func_208617_a(0, 16, -8, 16, 17, 24),
            Block.func_208617_a(1, 14, 22, 2, 16, 23),
            Block.func_208617_a(0, 14, 22, 1, 15, 23),
            Block.func_208617_a(1, 14, -7, 2, 16, -6),
            Block.func_208617_a(0, 14, -7, 1, 15, -6)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    /**
     * Keeps the north x ranges but moves the small boxes from the z 14–16 side to the z 0–2 side.
     */
    public static final VoxelShape SHAPE_S = Stream.of(
            Block.func_208617_a(-8, 16, 0, 24, 17, 16),
            Block.func_208617_a(-7, 14, 1, -6, 16, 2),
            Block.func_208617_a(-7, 14, 0, -6, 15, 1),
            Block.func_208617_a(22, 14, 1, 23, 16, 2),
            Block.func_208617_a(22, 14, 0, 23, 15, 1)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
    public static final VoxelShape SHAPE_W = Stream.of(
            Block.func_208617_a(0, 16, -8, 16, 17, 24),
            Block.func_208617_a(14, 14, -7, 15, 16, -6),
            Block.func_208617_a(15, 14, -7, 16, 15, -6),
            Block.func_208617_a(14, 14, 22, 15, 16, 23),
            Block.func_208617_a(15, 14, 22, 16, 15, 23)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    public IronShelf() {
        // Pickaxe is the harvest tool, at level 0, as for the table and microwave, which use the
        // same material and 3.5f/4.0f values.
        super(Properties.func_200945_a(Material.field_151573_f).func_200948_a(3.5f, 4.0f).func_200947_a(SoundType.field_185852_e).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Only FACING decides the outline: world, position and context are ignored, so one state
        // always yields one shape. Any value not listed falls back to the north shape.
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
        // Only FACING is changed on the default state. The direction read from the context passes
        // through func_176734_d before it is stored.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Maps the stored facing through the rotation, and the outline switch then picks the
        // matching shape.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // The mirror is worked out from the current facing and applied through the state, so
        // mirroring also ends up changing only FACING.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Without this registration, reading or setting FACING on this block's states would fail,
        // breaking placement, rotation, mirroring and the outline switch alike.
        builder.func_206894_a(FACING);
    }
}
