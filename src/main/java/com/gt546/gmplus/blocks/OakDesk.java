/*
 * Defines a wooden desk block whose stored horizontal facing picks one of four outline shapes. The
 * facing is set once at placement from the placing context. The rotate and mirror overrides keep
 * it in step afterwards, and func_220053_a reads it back to choose among SHAPE_N, SHAPE_E, SHAPE_S
 * and SHAPE_W. All four shapes are built once when the class loads and are shared by every desk.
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

public class OakDesk extends Block {
    /**
     * The same property object is used by the other blocks in this package; it only becomes part
     * of this block's state because func_206840_a adds it.
     */
    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Four thin legs and a top, each box given by six coordinates for two opposite corners; reduce
     * folds them pairwise with func_197878_a into one shape. The top runs x from -16 to 32, a
     * width of 48, so the outline reaches a full block past each side of its own cell. get()
     * cannot fail because the stream always holds five boxes.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
        Block.func_208617_a(-16.0,0.0,0.0,-15.0,14.0,1.0),
        Block.func_208617_a(31.0,0.0,0.0,32.0,14.0,1.0),
        Block.func_208617_a(31.0,0.0,15.0,32.0,14.0,16.0),
        Block.func_208617_a(-16.0,0.0,15.0,-15.0,14.0,16.0),
        Block.func_208617_a(-16.0,14.0,0.0,32.0,16.0,16.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();
    /**
     * The desk turned a quarter: the long axis moves to z, again spanning -16 to 32, with the legs
     * at x 0 to 1 and x 15 to 16.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
        Block.func_208617_a(15.0,0.0,-16.0,16.0,14.0,-15.0),
        Block.func_208617_a(15.0,0.0,31.0,16.0,14.0,32.0),
        Block.func_208617_a(0.0,0.0,31.0,1.0,14.0,32.0),
        Block.func_208617_a(0.0,0.0,-16.0,1.0,14.0,-15.0),
        Block.func_208617_a(0.0,14.0,-16.0,16.0,16.0,32.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();
    /**
     * Holds exactly the same boxes as SHAPE_N, so the north and south outlines are identical.
     */
    public static final VoxelShape SHAPE_S = Stream.of(
        Block.func_208617_a(-16.0,0.0,0.0,-15.0,14.0,1.0),
        Block.func_208617_a(31.0,0.0,0.0,32.0,14.0,1.0),
        Block.func_208617_a(31.0,0.0,15.0,32.0,14.0,16.0),
        Block.func_208617_a(-16.0,0.0,15.0,-15.0,14.0,16.0),
        Block.func_208617_a(-16.0,14.0,0.0,32.0,16.0,16.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();
    /**
     * Box for box the same as SHAPE_E.
     */
    public static final VoxelShape SHAPE_W = Stream.of(
        Block.func_208617_a(15.0,0.0,-16.0,16.0,14.0,-15.0),
        Block.func_208617_a(15.0,0.0,31.0,16.0,14.0,32.0),
        Block.func_208617_a(0.0,0.0,31.0,1.0,14.0,32.0),
        Block.func_208617_a(0.0,0.0,-16.0,1.0,14.0,-15.0),
        Block.func_208617_a(0.0,14.0,-16.0,16.0,16.0,32.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();

    /**
     * Wood material with hardness 3.5 and resistance 4.0, harvested with an axe at level 0.
     */
    public OakDesk () {
        super(Properties.func_200945_a(Material.field_151575_d)
            .func_200948_a(3.5F, 4.0F).func_200947_a(SoundType.field_185848_a)
            .harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The default branch covers any direction other than the four listed and falls back to the
        // north shape.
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
        // Starts from the default state and stores a facing taken from the placing context, so
        // orientation depends on how the block was placed.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Passes the stored facing through the rotation; for example, a quarter turn that moves
        // NORTH to EAST makes func_220053_a return SHAPE_E.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }
    
    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // Turns the mirror into the equivalent rotation for the current facing and applies it to
        // the whole state.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Every read and write of FACING in this class depends on this registration.
        builder.func_206894_a(FACING);
    }
}
