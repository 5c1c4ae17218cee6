/*
 * Defines a block whose outline is a body box joined to one small box, on a side that follows the
 * FACING property. Placement, rotation and mirroring set FACING. func_220053_a maps FACING to one
 * of four shapes built once at class load. FACING must be declared in the state container for any
 * of this to work.
 */
package com.gt546.gmplus.blocks;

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

public class Toaster extends Block {

    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * The small box spans -1..0 on the third coordinate, just outside the body's 0..16 range, so
     * the outline reaches past the block edge on that side.
     */
    public static final VoxelShape SHAPE_N = VoxelShapes.func_197878_a(
            Block.func_208617_a(3, 0, 0, 13, 10, 16),
            Block.func_208617_a(7, 7, -1, 9, 8, 0),
            IBooleanFunction.field_223244_o_
    );
    /**
     * The body is turned by swapping the first and third coordinates, so 3..13 moves to the third
     * axis. The small box sits at 16..17 on the first coordinate.
     */
    public static final VoxelShape SHAPE_E = VoxelShapes.func_197878_a(
            Block.func_208617_a(0, 0, 3, 16, 10, 13),
            Block.func_208617_a(16, 7, 7, 17, 8, 9),
            IBooleanFunction.field_223244_o_
    );
    /**
     * Same body as SHAPE_N, but the small box moves to 16..17 at the other end of the third
     * coordinate. Unlike the statue, north and south therefore differ here.
     */
    public static final VoxelShape SHAPE_S = VoxelShapes.func_197878_a(
            Block.func_208617_a(3, 0, 0, 13, 10, 16),
            Block.func_208617_a(7, 7, 16, 9, 8, 17),
            IBooleanFunction.field_223244_o_
    );
    /**
     * Matches SHAPE_E except that the small box moves to -1..0 on the first coordinate.
     */
    public static final VoxelShape SHAPE_W = VoxelShapes.func_197878_a(
            Block.func_208617_a(0, 0, 3, 16, 10, 13),
            Block.func_208617_a(-1, 7, 7, 0, 8, 9),
            IBooleanFunction.field_223244_o_
    );

    public Toaster(){
        super(Properties.func_200945_a(Material.field_151573_f).func_200948_a(3.5f, 4.0f).func_200947_a(SoundType.field_185858_k).harvestLevel(0)
                .harvestTool(ToolType.PICKAXE).func_235861_h_());
    }


    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Unmatched values break out of the switch and fall through to the SHAPE_N return below.
        switch (state.func_177229_b(FACING)){
            case NORTH: return SHAPE_N;
            case EAST: return SHAPE_E;
            case SOUTH: return SHAPE_S;
            case WEST: return SHAPE_W;
            default: break;
        }
        return SHAPE_N;
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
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
