/*
 * Gives a block a horizontal facing and a flat outline: four thin posts under a top two units
 * thick, longer than one block space along one axis. func_220053_a uses FACING to choose whether
 * the long side runs along x or z. Placement, rotation and mirroring update FACING as in the other
 * block classes here, and func_206840_a registers the property.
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

public class IronDesk extends Block {

    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * North outline: the top spans x −16 to 32, 48 units against the 0–16 of z, so it reaches 16
     * units past both sides along x. A 1×1 post stands at each of the four corners.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
            Block.func_208617_a(-16, 0, 0, -15, 14, 1),
            Block.func_208617_a(31, 0, 0, 32, 14, 1),
            Block.func_208617_a(31, 0, 15, 32, 14, 16),
            Block.func_208617_a(-16, 0, 15, -15, 14, 16),
            Block.func_208617_a(-16, 14, 0, 32, 16, 16)).reduce((v1, v2) -> {
                // Pairwise fold into one shape; get() always finds a value because the stream
                // always holds five boxes.
                return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
            }
            ).get();
    /**
     * East outline: the north boxes with x and z swapped, so the top runs along z from −16 to 32.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
            Block.func_208617_a(15, 0, -16, 16, 14, -15),
            Block.func_208617_a(15, 0, 31, 16, 14, 32),
            Block.func_208617_a(0, 0, 31, 1, 14, 32),
            Block.func_208617_a(0, 0, -16, 1, 14, -15),
            Block.func_208617_a(0, 14, -16, 16, 16, 32)).reduce((v1, v2) -> {
                return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
            }
            ).get();
    /**
     * Holds the same boxes as SHAPE_N, because the outline is symmetric along z.
     */
    public static final VoxelShape SHAPE_S = Stream.of(
            Block.func_208617_a(-16, 0, 0, -15, 14, 1),
            Block.func_208617_a(31, 0, 0, 32, 14, 1),
            Block.func_208617_a(31, 0, 15, 32, 14, 16),
            Block.func_208617_a(-16, 0, 15, -15, 14, 16),
            Block.func_208617_a(-16, 14, 0, 32, 16, 16)).reduce((v1, v2) -> {
                return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
            }
            ).get();
    /**
     * Holds the same boxes as SHAPE_E.
     */
    public static final VoxelShape SHAPE_W = Stream.of(
            Block.func_208617_a(15, 0, -16, 16, 14, -15),
            Block.func_208617_a(15, 0, 31, 16, 14, 32),
            Block.func_208617_a(0, 0, 31, 1, 14, 32),
            Block.func_208617_a(0, 0, -16, 1, 14, -15),
            Block.func_208617_a(0, 14, -16, 16, 16, 32)).reduce((v1, v2) -> {
                return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
            }
            ).get();

    public IronDesk() {
        // Hardness, resistance, sound and harvest settings match the chair's.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                .func_200948_a(3.5F, 4.0F)
                .func_200947_a(SoundType.field_185852_e)
                //level of pickaxe required
                .harvestLevel(0)
                .harvestTool(ToolType.PICKAXE)
                .func_235861_h_()
        );
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Since the south and west shapes repeat the north and east ones, only the axis matters
        // here: NORTH or SOUTH gives the top that runs along x, and EAST or WEST gives the one
        // along z.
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
        // Only FACING is set on the default state, from the context's direction after
        // func_176734_d.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Example: a 90-degree turn moves NORTH to EAST, which swings the long side of the top
        // from x to z.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // Mirroring is done as a rotation of the current facing.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Registers FACING so that every state of this block carries it.
        builder.func_206894_a(FACING);
    }

}
