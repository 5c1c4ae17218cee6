/*
 * Defines a wooden shelf block: a thin plank on two small brackets, oriented by a stored
 * horizontal facing. Placement sets the facing, and the rotate and mirror overrides keep it
 * consistent. func_220053_a turns that facing into one of four outline shapes, which are built
 * once at class load and shared by all shelves.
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

public class OakShelf extends Block {
    /**
     * The facing only exists in this block's states because func_206840_a registers it.
     */
    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * The plank sits at y 16 to 17, just above the top of its own cell, and runs x from -8 to 24,
     * half a block past each side. Each bracket is two boxes: a two-high post at z 14 to 15 and a
     * one-high stub at z 15 to 16. The brackets sit at x 22 and x -7, so both lean toward the z 16
     * side.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
        Block.func_208617_a(-8.0,16.0,0.0,24.0,17.0,16.0),
        Block.func_208617_a(22.0,14.0,14.0,23.0,16.0,15.0),
        Block.func_208617_a(22.0,14.0,15.0,23.0,15.0,16.0),
        Block.func_208617_a(-7.0,14.0,14.0,-6.0,16.0,15.0),
        Block.func_208617_a(-7.0,14.0,15.0,-6.0,15.0,16.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();
    /**
     * SHAPE_N turned a quarter: the plank spans z -8 to 24, and the brackets at z 22 and z -7 sit
     * against the x 0 to 2 side.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
        Block.func_208617_a(0.0,16.0,-8.0,16.0,17.0,24.0),
        Block.func_208617_a(1.0,14.0,22.0,2.0,16.0,23.0),
        Block.func_208617_a(0.0,14.0,22.0,1.0,15.0,23.0),
        Block.func_208617_a(1.0,14.0,-7.0,2.0,16.0,-6.0),
        Block.func_208617_a(0.0,14.0,-7.0,1.0,15.0,-6.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();
    /**
     * SHAPE_N reflected across z. The plank is unchanged, but the brackets hug z 0 to 2 instead of
     * z 14 to 16.
     */
    public static final VoxelShape SHAPE_S = Stream.of(
        Block.func_208617_a(-8.0,16.0,0.0,24.0,17.0,16.0),
        Block.func_208617_a(-7.0,14.0,1.0,-6.0,16.0,2.0),
        Block.func_208617_a(-7.0,14.0,0.0,-6.0,15.0,1.0),
        Block.func_208617_a(22.0,14.0,1.0,23.0,16.0,2.0),
        Block.func_208617_a(22.0,14.0,0.0,23.0,15.0,1.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();
    /**
     * SHAPE_N turned three quarters: like SHAPE_E, but with the brackets at x 14 to 16, on the
     * opposite side.
     */
    public static final VoxelShape SHAPE_W = Stream.of(
        Block.func_208617_a(0.0,16.0,-8.0,16.0,17.0,24.0),
        Block.func_208617_a(14.0,14.0,-7.0,15.0,16.0,-6.0),
        Block.func_208617_a(15.0,14.0,-7.0,16.0,15.0,-6.0),
        Block.func_208617_a(14.0,14.0,22.0,15.0,16.0,23.0),
        Block.func_208617_a(15.0,14.0,22.0,16.0,15.0,23.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();

    /**
     * Same wood settings as the desk: hardness 3.5, resistance 4.0, axe at level 0.
     */
    public OakShelf () {
        super(Properties.func_200945_a(Material.field_151575_d)
            .func_200948_a(3.5F, 4.0F).func_200947_a(SoundType.field_185848_a)
            .harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Any direction other than the four horizontal cases falls through to the north shape.
        switch(state.func_177229_b(FACING)){
            case NORTH: {
                return SHAPE_N;
            }
            case EAST: {
                return SHAPE_E;
            }
            case SOUTH: {
                return SHAPE_S;
            }
            case WEST: {
                return SHAPE_W;
            }
            default: {
                return SHAPE_N;
            }
        }
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The default state gets a facing taken from the placing context, which decides which side
        // the brackets end up on.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotating the state rotates FACING, so a structure turned a quarter swaps SHAPE_N for
        // SHAPE_E.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }
    
    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // Mirroring is applied as the rotation that matches the mirrored facing.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Without this line the FACING reads and writes above would have no property to act on.
        builder.func_206894_a(FACING);
    }
}
