/*
 * Defines a horizontally facing block whose outline is twice as tall as it is wide, with thin
 * protrusions on one side. FACING is chosen at placement, changed by rotation and mirroring, and
 * read by the outline lookup. The lookup returns one of four static shapes built when the class
 * loads, each a quarter turn of the previous one, so the protrusions follow FACING.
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

public class Fridge extends Block {
    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    
    /**
     * A body box 16 by 16 and 32 tall, then every other box on the z < 0 side. These are two slabs
     * at z -1..0 covering y 1..19 and 20..31, and six small boxes at z -2..-1 in two groups, y
     * 9..13 and y 23..27.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
        Block.func_208617_a(0, 0, 0, 16, 32, 16),
        Block.func_208617_a(1, 1, -1, 15, 19, 0),
        Block.func_208617_a(1, 20, -1, 15, 31, 0),
        Block.func_208617_a(12, 9, -2, 13, 10, -1),
        Block.func_208617_a(12, 12, -2, 13, 13, -1),
        Block.func_208617_a(13, 9, -2, 14, 13, -1),
        Block.func_208617_a(12, 23, -2, 13, 24, -1),
        Block.func_208617_a(12, 26, -2, 13, 27, -1),
        Block.func_208617_a(13, 23, -2, 14, 27, -1)
    ).reduce((v1, v2) -> {
        // Folds the nine boxes pairwise through the IBooleanFunction; a non-empty stream means
        // get() always finds a value.
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    /**
     * SHAPE_N given a quarter turn: a north box at (x, z) lands at (16 - z, x). So (12, 9, -2, 13,
     * 10, -1) becomes (17, 9, 12, 18, 10, 13), and the protrusions sit at x 16..18.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
        Block.func_208617_a(0, 0, 0, 16, 32, 16),
        Block.func_208617_a(16, 1, 1, 17, 19, 15),
        Block.func_208617_a(16, 20, 1, 17, 31, 15),
        Block.func_208617_a(17, 9, 12, 18, 10, 13),
        Block.func_208617_a(17, 12, 12, 18, 13, 13),
        Block.func_208617_a(17, 9, 13, 18, 13, 14),
        Block.func_208617_a(17, 23, 12, 18, 24, 13),
        Block.func_208617_a(17, 26, 12, 18, 27, 13),
        Block.func_208617_a(17, 23, 13, 18, 27, 14)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    /**
     * SHAPE_N turned halfway: x becomes 16 - x and z becomes 16 - z. The north pieces at x 12..14
     * therefore sit at x 2..4 and z 17..18 here.
     */
    public static final VoxelShape SHAPE_S = Stream.of(
        Block.func_208617_a(0, 0, 0, 16, 32, 16),
        Block.func_208617_a(1, 1, 16, 15, 19, 17),
        Block.func_208617_a(1, 20, 16, 15, 31, 17),
        Block.func_208617_a(3, 9, 17, 4, 10, 18),
        Block.func_208617_a(3, 12, 17, 4, 13, 18),
        Block.func_208617_a(2, 9, 17, 3, 13, 18),
        Block.func_208617_a(3, 23, 17, 4, 24, 18),
        Block.func_208617_a(3, 26, 17, 4, 27, 18),
        Block.func_208617_a(2, 23, 17, 3, 27, 18)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    /**
     * The last quarter turn: x becomes z and z becomes 16 - x. This puts the north pieces at x
     * 12..14 at z 2..4, with the protrusions at x -2..0.
     */
    public static final VoxelShape SHAPE_W = Stream.of(
        Block.func_208617_a(0, 0, 0, 16, 32, 16),
        Block.func_208617_a(-1, 1, 1, 0, 19, 15),
        Block.func_208617_a(-1, 20, 1, 0, 31, 15),
        Block.func_208617_a(-2, 9, 3, -1, 10, 4),
        Block.func_208617_a(-2, 12, 3, -1, 13, 4),
        Block.func_208617_a(-2, 9, 2, -1, 13, 3),
        Block.func_208617_a(-2, 23, 3, -1, 24, 4),
        Block.func_208617_a(-2, 26, 3, -1, 27, 4),
        Block.func_208617_a(-2, 23, 2, -1, 27, 3)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    public Fridge() {
		// Sets material, the values 3.5f and 4.0f, sound, and harvest level 0 with a pickaxe.
		super(Properties.func_200945_a(Material.field_151573_f).func_200948_a(3.5f, 4.0f).func_200947_a(SoundType.field_185858_k)
        .harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
	}
    
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        switch(state.func_177229_b(FACING)) {
           case NORTH:
           // Sharing the NORTH arm makes every path return a shape, with SHAPE_N for any unlisted
           // value.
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
        // Only FACING differs from the default state, taken from the placement context's direction
        // after func_176734_d.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
     }

     public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
     }

     /**
      * Every other method here reads or sets FACING, so it has to be registered with the builder
      * for states to carry it.
      */
     protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
     }
}
