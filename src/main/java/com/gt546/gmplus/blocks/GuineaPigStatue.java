/*
 * Gives a block a horizontal facing and a many-box outline that turns with it. Four outlines, one
 * per horizontal direction, are built once in static initialisers. func_220053_a picks one of them
 * by reading FACING from the state. Placement, rotation and mirroring each write FACING, and all
 * of them rely on func_206840_a having registered that property.
 */
package com.gt546.gmplus.blocks;

import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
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

public class GuineaPigStatue extends Block {

    /**
     * Reuses the horizontal direction property from HorizontalBlock, so FACING holds one of four
     * horizontal values, and four shapes cover every state.
     */
    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * North outline: an 8-high slab over the full 0–16 footprint, four small boxes and a thin
     * layer on it, and a main box from y 10 to 16 with a cap to 17. Three small boxes at z 2.5–3.5
     * stick out past the main box's z = 3 face, which puts them on the north side.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
            Block.func_208617_a(0, 0, 0, 16, 8, 16),
            Block.func_208617_a(5, 8, 4, 6, 9, 6),
            Block.func_208617_a(10, 8, 4, 11, 9, 6),
            Block.func_208617_a(10, 8, 11, 11, 9, 13),
            Block.func_208617_a(5, 8, 11, 6, 9, 13),
            Block.func_208617_a(5, 9, 4, 11, 10, 13),
            Block.func_208617_a(4, 10, 3, 12, 16, 14),
            Block.func_208617_a(5, 16, 4, 11, 17, 13),
            Block.func_208617_a(9, 13, 2.5, 10, 15, 3.5),
            Block.func_208617_a(6, 13, 2.5, 7, 15, 3.5),
            Block.func_208617_a(7.5, 12, 2.5, 8.5, 13, 3.5)).reduce((v1, v2) -> {
                // Folds the boxes pairwise with one boolean function into a single shape. reduce
                // returns an Optional, and get() always finds a value here because the stream is
                // never empty.
                return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
            }
            ).get();
    /**
     * East outline: the main box spans x 2–13, and the three small boxes sit at x 12.5–13.5, past
     * its east face.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
            Block.func_208617_a(0, 0, 0, 16, 8, 16),
            Block.func_208617_a(10, 8, 5, 12, 9, 6),
            Block.func_208617_a(10, 8, 10, 12, 9, 11),
            Block.func_208617_a(3, 8, 10, 5, 9, 11),
            Block.func_208617_a(3, 8, 5, 5, 9, 6),
            Block.func_208617_a(3, 9, 5, 12, 10, 11),
            Block.func_208617_a(2, 10, 4, 13, 16, 12),
            Block.func_208617_a(3, 16, 5, 12, 17, 11),
            Block.func_208617_a(12.5, 13, 9, 13.5, 15, 10),
            Block.func_208617_a(12.5, 13, 6, 13.5, 15, 7),
            Block.func_208617_a(12.5, 12, 7.5, 13.5, 13, 8.5)).reduce((v1, v2) -> {
                return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
            }
            ).get();
    /**
     * South outline: the small boxes move to z 12.5–13.5, beyond the main box's z = 13 face.
     */
    public static final VoxelShape SHAPE_S = Stream.of(
            Block.func_208617_a(0, 0, 0, 16, 8, 16),
            Block.func_208617_a(5, 8, 10, 6, 9, 12),
            Block.func_208617_a(10, 8, 10, 11, 9, 12),
            Block.func_208617_a(10, 8, 3, 11, 9, 5),
            Block.func_208617_a(5, 8, 3, 6, 9, 5),
            Block.func_208617_a(5, 9, 3, 11, 10, 12),
            Block.func_208617_a(4, 10, 2, 12, 16, 13),
            Block.func_208617_a(5, 16, 3, 11, 17, 12),
            Block.func_208617_a(9, 13, 12.5, 10, 15, 13.5),
            Block.func_208617_a(6, 13, 12.5, 7, 15, 13.5),
            Block.func_208617_a(7.5, 12, 12.5, 8.5, 13, 13.5)).reduce((v1, v2) -> {
                return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
            }
            ).get();
    /**
     * West outline: the small boxes sit at x 2.5–3.5, outside the main box's x = 3 face.
     */
    public static final VoxelShape SHAPE_W = Stream.of(
            Block.func_208617_a(0, 0, 0, 16, 8, 16),
            Block.func_208617_a(4, 8, 5, 6, 9, 6),
            Block.func_208617_a(4, 8, 10, 6, 9, 11),
            Block.func_208617_a(11, 8, 10, 13, 9, 11),
            Block.func_208617_a(11, 8, 5, 13, 9, 6),
            Block.func_208617_a(4, 9, 5, 13, 10, 11),
            Block.func_208617_a(3, 10, 4, 14, 16, 12),
            Block.func_208617_a(4, 16, 5, 13, 17, 11),
            Block.func_208617_a(2.5, 13, 9, 3.5, 15, 10),
            Block.func_208617_a(2.5, 13, 6, 3.5, 15, 7),
            Block.func_208617_a(2.5, 12, 7.5, 3.5, 13, 8.5)).reduce((v1, v2) -> {
                return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
            }
            ).get();

    public GuineaPigStatue() {
        // Harvest level 0 is the lowest Forge tier, so any pickaxe meets the requirement noted
        // below.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151594_q)
                .func_200948_a(3.5F,4.0F)
                .func_200947_a(SoundType.field_185851_d)
                //level of pickaxe required
                .harvestLevel(0)
                .harvestTool(ToolType.PICKAXE)
                .func_235861_h_()
        );
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // default shares the NORTH branch so that the method returns on every path. The shapes are
        // static constants, so no call rebuilds an outline.
        switch (state.func_177229_b(FACING)) {
            case NORTH:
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
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Starts from the block's default state and overwrites only FACING, using the context's
        // direction after func_176734_d is applied to it.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Applies the Rotation to the stored facing. For example, a 90-degree clockwise turn makes
        // a NORTH statue EAST, and func_220053_a then returns SHAPE_E.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }
    
    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // Turns the Mirror into a rotation for the current facing and applies it to the state, so
        // a mirror changes FACING the same way a rotation does.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }  

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // FACING must be added to the state container here; without it, states lack the property
        // and every read or write of FACING above fails.
        builder.func_206894_a(FACING);
    } 
}
