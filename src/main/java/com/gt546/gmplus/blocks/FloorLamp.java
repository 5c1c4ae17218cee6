/*
 * Defines a placeable lamp block whose only state property is a horizontal FACING. Placement picks
 * FACING from the use context, rotation and mirroring rewrite it, and the outline lookup switches
 * on it to choose one of four prebuilt shapes. The shapes are static and built once when the class
 * loads, each by merging fifteen boxes into one VoxelShape, so every lookup returns an existing
 * field instead of building a new shape.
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

public class FloorLamp extends Block {
     /**
      * Taken from HorizontalBlock rather than declared here, so this block uses that property's
      * set of directions.
      */
     private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Each box is six numbers, the low x, y, z then the high x, y, z. The boxes form a base around
     * x and z 5..11 at y 0..2, a pole 7..9 wide from y 2 to 16, a cap at y 16..18, four walls
     * enclosing x and z 4..12 from y 18 to 24, and a centre piece up to y 22.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
        Block.func_208617_a(6, 0, 5, 10, 1, 6),
        Block.func_208617_a(6, 0, 10, 10, 1, 11),
        Block.func_208617_a(5, 0, 6, 11, 1, 10),
        Block.func_208617_a(6, 1, 6, 10, 2, 10),
        Block.func_208617_a(7, 2, 7, 9, 16, 9),
        Block.func_208617_a(6, 16, 6, 10, 17, 10),
        Block.func_208617_a(10, 17, 6, 11, 18, 10),
        Block.func_208617_a(11, 18, 5, 12, 24, 11),
        Block.func_208617_a(5, 17, 6, 6, 18, 10),
        Block.func_208617_a(4, 18, 5, 5, 24, 11),
        Block.func_208617_a(6, 17, 5, 10, 18, 6),
        Block.func_208617_a(5, 18, 4, 11, 24, 5),
        Block.func_208617_a(6, 17, 10, 10, 18, 11),
        Block.func_208617_a(5, 18, 11, 11, 24, 12),
        Block.func_208617_a(7, 17, 7, 9, 22, 9)
    ).reduce((v1, v2) -> {
        // reduce folds the boxes pairwise in stream order, combining the running shape with the
        // next box through the given IBooleanFunction. With fifteen elements the Optional is never
        // empty, so get() cannot throw.
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    public static final VoxelShape SHAPE_E = Stream.of(
        Block.func_208617_a(6, 0, 5, 10, 1, 6),
        Block.func_208617_a(6, 0, 10, 10, 1, 11),
        Block.func_208617_a(5, 0, 6, 11, 1, 10),
        Block.func_208617_a(6, 1, 6, 10, 2, 10),
        Block.func_208617_a(7, 2, 7, 9, 16, 9),
        Block.func_208617_a(6, 16, 6, 10, 17, 10),
        Block.func_208617_a(10, 17, 6, 11, 18, 10),
        Block.func_208617_a(11, 18, 5, 12, 24, 11),
        Block.func_208617_a(5, 17, 6, 6, 18, 10),
        Block.func_208617_a(4, 18, 5, 5, 24, 11),
        Block.func_208617_a(6, 17, 5, 10, 18, 6),
        Block.func_208617_a(5, 18, 4, 11, 24, 5),
        Block.func_208617_a(6, 17, 10, 10, 18, 11),
        Block.func_208617_a(5, 18, 11, 11, 24, 12),
        Block.func_208617_a(7, 17, 7, 9, 22, 9)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    public static final VoxelShape SHAPE_S = Stream.of(
        Block.func_208617_a(6, 0, 5, 10, 1, 6),
        Block.func_208617_a(6, 0, 10, 10, 1, 11),
        Block.func_208617_a(5, 0, 6, 11, 1, 10),
        Block.func_208617_a(6, 1, 6, 10, 2, 10),
        Block.func_208617_a(7, 2, 7, 9, 16, 9),
        Block.func_208617_a(6, 16, 6, 10, 17, 10),
        Block.func_208617_a(10, 17, 6, 11, 18, 10),
        Block.func_208617_a(11, 18, 5, 12, 24, 11),
        Block.func_208617_a(5, 17, 6, 6, 18, 10),
        Block.func_208617_a(4, 18, 5, 5, 24, 11),
        Block.func_208617_a(6, 17, 5, 10, 18, 6),
        Block.func_208617_a(5, 18, 4, 11, 24, 5),
        Block.func_208617_a(6, 17, 10, 10, 18, 11),
        Block.func_208617_a(5, 18, 11, 11, 24, 12),
        Block.func_208617_a(7, 17, 7, 9, 22, 9)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    public static final VoxelShape SHAPE_W = Stream.of(
        Block.func_208617_a(6, 0, 5, 10, 1, 6),
        Block.func_208617_a(6, 0, 10, 10, 1, 11),
        Block.func_208617_a(5, 0, 6, 11, 1, 10),
        Block.func_208617_a(6, 1, 6, 10, 2, 10),
        Block.func_208617_a(7, 2, 7, 9, 16, 9),
        Block.func_208617_a(6, 16, 6, 10, 17, 10),
        Block.func_208617_a(10, 17, 6, 11, 18, 10),
        Block.func_208617_a(11, 18, 5, 12, 24, 11),
        Block.func_208617_a(5, 17, 6, 6, 18, 10),
        Block.func_208617_a(4, 18, 5, 5, 24, 11),
        Block.func_208617_a(6, 17, 5, 10, 18, 6),
        Block.func_208617_a(5, 18, 4, 11, 24, 5),
        Block.func_208617_a(6, 17, 10, 10, 18, 11),
        Block.func_208617_a(5, 18, 11, 11, 24, 12),
        Block.func_208617_a(7, 17, 7, 9, 22, 9)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();
    
    public FloorLamp() {
		// Sets material, the values 3.5f and 4.0f, sound, and harvest level 0 with a pickaxe. It
		// ends with a function that returns 15 for any state it is given.
		super(Properties.func_200945_a(Material.field_151591_t).func_200948_a(3.5f, 4.0f).func_200947_a(SoundType.field_185852_e)
        .harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_235838_a_(v -> 15));
    }
	
	/**
	 * Only FACING is consulted, so the world, position and selection context never change the
	 * result.
	 */
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        switch(state.func_177229_b(FACING)) {
           case NORTH:
           // default shares the NORTH arm, so every path returns a shape and any unlisted value
           // gets SHAPE_N.
           default:
              return SHAPE_N;
           case EAST:
            return SHAPE_E;
            case SOUTH:
            return SHAPE_S;
            case WEST:
            return SHAPE_W;
        }
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Starts from the default state and overwrites only FACING, using the context's direction
        // after func_176734_d is applied.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Maps the stored direction through the rotation and writes the result back into FACING.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
     }

     public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // The mirror turns the current FACING into a value that the state's func_185907_a then
        // applies.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
     }

     /**
      * Every method in this class reads or sets FACING, so FACING must stay among the properties
      * passed to the builder.
      */
     protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
     }
}
