/*
 * Defines a wooden table block with four corner legs and a full-width top, sized entirely within
 * its own cell. It carries the same facing property as the other furniture blocks, set on
 * placement and updated by rotate and mirror. All four shapes are built from identical boxes, so
 * the facing never changes the outline that func_220053_a returns.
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

public class OakTable extends Block {
    /**
     * Stored in the state through func_206840_a even though the outline ignores it.
     */
    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * The legs are 2 by 2 squares in the corners, rising from y 0 to 14. The top covers the whole
     * 16 by 16 face from y 14 to 16, so the outline fills the cell's height with open space under
     * the top. reduce merges the five boxes pairwise through func_197878_a.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
        Block.func_208617_a(0.0,0.0,0.0,2.0,14.0,2.0),
        Block.func_208617_a(0.0,0.0,14.0,2.0,14.0,16.0),
        Block.func_208617_a(14.0,0.0,14.0,16.0,14.0,16.0),
        Block.func_208617_a(14.0,0.0,0.0,16.0,14.0,2.0),
        Block.func_208617_a(0.0,14.0,0.0,16.0,16.0,16.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();
    /**
     * Same five boxes as SHAPE_N; the table is square and symmetric, so a quarter turn gives the
     * same outline.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
        Block.func_208617_a(0.0,0.0,0.0,2.0,14.0,2.0),
        Block.func_208617_a(0.0,0.0,14.0,2.0,14.0,16.0),
        Block.func_208617_a(14.0,0.0,14.0,16.0,14.0,16.0),
        Block.func_208617_a(14.0,0.0,0.0,16.0,14.0,2.0),
        Block.func_208617_a(0.0,14.0,0.0,16.0,16.0,16.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();
    public static final VoxelShape SHAPE_S = Stream.of(
        Block.func_208617_a(0.0,0.0,0.0,2.0,14.0,2.0),
        Block.func_208617_a(0.0,0.0,14.0,2.0,14.0,16.0),
        Block.func_208617_a(14.0,0.0,14.0,16.0,14.0,16.0),
        Block.func_208617_a(14.0,0.0,0.0,16.0,14.0,2.0),
        Block.func_208617_a(0.0,14.0,0.0,16.0,16.0,16.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();
    /**
     * SHAPE_S and this shape also repeat SHAPE_N exactly.
     */
    public static final VoxelShape SHAPE_W = Stream.of(
        Block.func_208617_a(0.0,0.0,0.0,2.0,14.0,2.0),
        Block.func_208617_a(0.0,0.0,14.0,2.0,14.0,16.0),
        Block.func_208617_a(14.0,0.0,14.0,16.0,14.0,16.0),
        Block.func_208617_a(14.0,0.0,0.0,16.0,14.0,2.0),
        Block.func_208617_a(0.0,14.0,0.0,16.0,16.0,16.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();

    /**
     * Wood material, hardness 3.5, resistance 4.0 and an axe at level 0, matching the desk and
     * shelf.
     */
    public OakTable () {
        super(Properties.func_200945_a(Material.field_151575_d)
            .func_200948_a(3.5F, 4.0F).func_200947_a(SoundType.field_185848_a)
            .harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Each branch yields the same geometry, including the default.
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
        // The placing context still sets a facing, which changes the state but not the outline.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotation updates FACING even though the shape stays the same.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }
    
    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // Mirrors by converting to the rotation that fits the current facing.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Adds FACING so that the placement, rotation and mirror code can read and set it.
        builder.func_206894_a(FACING);
    }
}
