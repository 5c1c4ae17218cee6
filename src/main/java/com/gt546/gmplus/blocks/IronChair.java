/*
 * Gives a block a horizontal facing and an outline of four corner posts, a full slab and a thin
 * stepped panel rising above it. The four outlines are static constants built once, and
 * func_220053_a selects one from FACING. Placement, rotation and mirroring keep FACING current, in
 * the same way as in the statue block; only the boxes and the material settings differ.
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

public class IronChair extends Block {

    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * North outline: four 2×2 posts up to y 14, a full slab from y 14 to 16, and a one-unit panel
     * on the z 15–16 edge up to y 29. The panel then narrows by one unit per side at each step
     * until y 32, twice the 0–16 range of x and z. The panel lies on the side opposite the facing
     * direction.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
            Block.func_208617_a(0, 0, 0, 2, 14, 2),
            Block.func_208617_a(14, 0, 0, 16, 14, 2),
            Block.func_208617_a(14, 0, 14, 16, 14, 16),
            Block.func_208617_a(0, 0, 14, 2, 14, 16),
            Block.func_208617_a(0, 14, 0, 16, 16, 16),
            Block.func_208617_a(0, 16, 15, 16, 29, 16),
            Block.func_208617_a(1, 29, 15, 15, 30, 16),
            Block.func_208617_a(2, 30, 15, 14, 31, 16),
            Block.func_208617_a(3, 31, 15, 13, 32, 16)).reduce((v1, v2) -> {
                // Pairwise fold into one shape; get() always finds a value because the stream
                // always holds nine boxes.
                return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
            }
            ).get();
    /**
     * East outline: the panel moves to x 0–1, the west edge, and its narrowing steps run along z
     * instead.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
            Block.func_208617_a(14, 0, 0, 16, 14, 2),
            Block.func_208617_a(14, 0, 14, 16, 14, 16),
            Block.func_208617_a(0, 0, 14, 2, 14, 16),
            Block.func_208617_a(0, 0, 0, 2, 14, 2),
            Block.func_208617_a(0, 14, 0, 16, 16, 16),
            Block.func_208617_a(0, 16, 0, 1, 29, 16),
            Block.func_208617_a(0, 29, 1, 1, 30, 15),
            Block.func_208617_a(0, 30, 2, 1, 31, 14),
            Block.func_208617_a(0, 31, 3, 1, 32, 13)).reduce((v1, v2) -> {
                return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
            }
            ).get();
    /**
     * South outline: the panel sits at z 0–1, the north edge.
     */
    public static final VoxelShape SHAPE_S = Stream.of(
            Block.func_208617_a(14, 0, 14, 16, 14, 16),
            Block.func_208617_a(0, 0, 14, 2, 14, 16),
            Block.func_208617_a(0, 0, 0, 2, 14, 2),
            Block.func_208617_a(14, 0, 0, 16, 14, 2),
            Block.func_208617_a(0, 14, 0, 16, 16, 16),
            Block.func_208617_a(0, 16, 0, 16, 29, 1),
            Block.func_208617_a(1, 29, 0, 15, 30, 1),
            Block.func_208617_a(2, 30, 0, 14, 31, 1),
            Block.func_208617_a(3, 31, 0, 13, 32, 1)).reduce((v1, v2) -> {
                return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
            }
            ).get();
    /**
     * West outline: the panel sits at x 15–16, the east edge.
     */
    public static final VoxelShape SHAPE_W = Stream.of(
            Block.func_208617_a(0, 0, 14, 2, 14, 16),
            Block.func_208617_a(0, 0, 0, 2, 14, 2),
            Block.func_208617_a(14, 0, 0, 16, 14, 2),
            Block.func_208617_a(14, 0, 14, 16, 14, 16),
            Block.func_208617_a(0, 14, 0, 16, 16, 16),
            Block.func_208617_a(15, 16, 0, 16, 29, 16),
            Block.func_208617_a(15, 29, 1, 16, 30, 15),
            Block.func_208617_a(15, 30, 2, 16, 31, 14),
            Block.func_208617_a(15, 31, 3, 16, 32, 13)).reduce((v1, v2) -> {
                return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
            }
            ).get();

    public IronChair() {
        // Hardness and harvest arguments match the statue's; only the Material and SoundType
        // fields differ.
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
        // default shares NORTH so that every path returns; whichever value is chosen, the panel
        // ends up on the opposite edge.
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
        // Sets only FACING on the default state, taken from the context's direction after
        // func_176734_d.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Example: a 180-degree turn maps EAST to WEST, so the panel moves from x 0–1 to x 15–16.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // Mirroring becomes a rotation of the current facing, applied to the whole state.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Registers FACING; the shape lookup, placement, rotation and mirroring all need it on the
        // state.
        builder.func_206894_a(FACING);
    }
}
