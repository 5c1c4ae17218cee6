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
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

/**
 * A welcome mat one pixel high over the whole cell, with a horizontal facing.
 */
public class WelcomeMat extends Block {

    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * The mat covers the whole cell, so one outline serves every facing.
     */
    public static final VoxelShape SHAPE = Block.func_208617_a(0, 0, 0, 16, 1, 16);

    /**
     * Same hardness and resistance as the other blocks, but wool with no tool rule, so it drops
     * by hand.
     */
    public WelcomeMat() {
        super(Properties.func_200945_a(Material.field_151580_n).func_200948_a(3.5f, 4.0f).func_200947_a(SoundType.field_185854_g));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    /**
     * Faces opposite the placer, so the mat's front points toward the player.
     */
    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    /**
     * Rotation only changes FACING.
     */
    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    /**
     * Mirroring is handled as the rotation the mirror implies for the current facing.
     */
    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    /**
     * FACING must be registered here for the state calls above to work.
     */
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }
}
