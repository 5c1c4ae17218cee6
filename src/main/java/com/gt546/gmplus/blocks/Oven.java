/*
 * Defines a metal oven block oriented by a stored horizontal facing, with an outline that extends
 * above and in front of its own cell. The facing is set at placement and kept current by rotate
 * and mirror. func_220053_a then picks one of four shapes, each built once at class load from ten
 * boxes and shared by every oven. Unlike the wooden blocks it uses a different material and sound
 * and is harvested with a pickaxe.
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

public class Oven extends Block {
    /**
     * Registered in func_206840_a; the shape choice below reads it on every call.
     */
    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Ten boxes: a full 16-cube body; a handle at y 14 to 15, made of two one-wide posts at z -1
     * to 0 and a bar at z -2 to -1 spanning x 2 to 14, so it pokes two sixteenths out of the north
     * face; a two-high slab at y 16 to 18; a backsplash at z 15 to 16 rising to y 25; and four 1
     * by 1 knobs at y 21 to 22 on the backsplash's front.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
        Block.func_208617_a(0.0,0.0,0.0,16.0,16.0,16.0),
        Block.func_208617_a(14.0,14.0,-1.0,15.0,15.0,0.0),
        Block.func_208617_a(1.0,14.0,-1.0,2.0,15.0,0.0),
        Block.func_208617_a(2.0,14.0,-2.0,14.0,15.0,-1.0),
        Block.func_208617_a(0.0,16.0,0.0,16.0,18.0,16.0),
        Block.func_208617_a(0.0,18.0,15.0,16.0,25.0,16.0),
        Block.func_208617_a(14.0,21.0,14.0,15.0,22.0,15.0),
        Block.func_208617_a(12.0,21.0,14.0,13.0,22.0,15.0),
        Block.func_208617_a(1.0,21.0,14.0,2.0,22.0,15.0),
        Block.func_208617_a(3.0,21.0,14.0,4.0,22.0,15.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();
    /**
     * SHAPE_N turned a quarter: the handle reaches east to x 18, and the backsplash moves to x 0
     * to 1 with its knobs at x 1 to 2.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
        Block.func_208617_a(0.0,0.0,0.0,16.0,16.0,16.0),
        Block.func_208617_a(16.0,14.0,14.0,17.0,15.0,15.0),
        Block.func_208617_a(16.0,14.0,1.0,17.0,15.0,2.0),
        Block.func_208617_a(17.0,14.0,2.0,18.0,15.0,14.0),
        Block.func_208617_a(0.0,16.0,0.0,16.0,18.0,16.0),
        Block.func_208617_a(0.0,18.0,0.0,1.0,25.0,16.0),
        Block.func_208617_a(1.0,21.0,14.0,2.0,22.0,15.0),
        Block.func_208617_a(1.0,21.0,12.0,2.0,22.0,13.0),
        Block.func_208617_a(1.0,21.0,1.0,2.0,22.0,2.0),
        Block.func_208617_a(1.0,21.0,3.0,2.0,22.0,4.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();
    /**
     * The handle sticks out of the south face to z 18; the backsplash sits at z 0 to 1 with the
     * knobs at z 1 to 2.
     */
    public static final VoxelShape SHAPE_S = Stream.of(
        Block.func_208617_a(0.0,0.0,0.0,16.0,16.0,16.0),
        Block.func_208617_a(14.0,14.0,16.0,15.0,15.0,17.0),
        Block.func_208617_a(1.0,14.0,16.0,2.0,15.0,17.0),
        Block.func_208617_a(2.0,14.0,17.0,14.0,15.0,18.0),
        Block.func_208617_a(0.0,16.0,0.0,16.0,18.0,16.0),
        Block.func_208617_a(0.0,18.0,0.0,16.0,25.0,1.0),
        Block.func_208617_a(14.0,21.0,1.0,15.0,22.0,2.0),
        Block.func_208617_a(12.0,21.0,1.0,13.0,22.0,2.0),
        Block.func_208617_a(1.0,21.0,1.0,2.0,22.0,2.0),
        Block.func_208617_a(3.0,21.0,1.0,4.0,22.0,2.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();
    /**
     * The handle sticks out of the west face to x -2; the backsplash sits at x 15 to 16 with the
     * knobs at x 14 to 15.
     */
    public static final VoxelShape SHAPE_W = Stream.of(
        Block.func_208617_a(0.0,0.0,0.0,16.0,16.0,16.0),
        Block.func_208617_a(-1.0,14.0,14.0,0.0,15.0,15.0),
        Block.func_208617_a(-1.0,14.0,1.0,0.0,15.0,2.0),
        Block.func_208617_a(-2.0,14.0,2.0,-1.0,15.0,14.0),
        Block.func_208617_a(0.0,16.0,0.0,16.0,18.0,16.0),
        Block.func_208617_a(15.0,18.0,0.0,16.0,25.0,16.0),
        Block.func_208617_a(14.0,21.0,14.0,15.0,22.0,15.0),
        Block.func_208617_a(14.0,21.0,12.0,15.0,22.0,13.0),
        Block.func_208617_a(14.0,21.0,1.0,15.0,22.0,2.0),
        Block.func_208617_a(14.0,21.0,3.0,15.0,22.0,4.0)
    ).reduce((p1,p2) -> { return VoxelShapes.func_197878_a(p1, p2, IBooleanFunction.field_223244_o_);}).get();

    /**
     * Hardness 3.5 and resistance 4.0 match the wooden blocks, but the material and sound differ,
     * and a pickaxe at level 0 replaces the axe.
     */
    public Oven () {
        super(Properties.func_200945_a(Material.field_151573_f) 
            .func_200948_a(3.5F, 4.0F).func_200947_a(SoundType.field_185858_k)
            .harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Directions other than the four horizontal ones fall back to the north shape.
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
        // The facing comes from the placing context; for example, a result of SOUTH selects
        // SHAPE_S, with the handle at z 17 to 18.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotation moves the handle and backsplash with the facing, since the shape is chosen from
        // FACING alone.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }
    
    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // The mirror is applied as the rotation that produces the mirrored facing.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Required for every get and set of FACING in this class.
        builder.func_206894_a(FACING);
    }
}
