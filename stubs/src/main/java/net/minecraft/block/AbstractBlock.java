/*
 * Stand-in for Minecraft 1.16.5 and Forge: what every block has, its properties among them.
 */
package net.minecraft.block;

import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;

public abstract class AbstractBlock {
    protected final Properties properties;

    public AbstractBlock(Properties properties) {
        this.properties = properties;
    }

    /**
     * The outline of a state: a whole cube unless the block says otherwise.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return Block.func_208617_a(0, 0, 0, 16, 16, 16);
    }

    /**
     * A state turned: unchanged unless the block says otherwise.
     */
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state;
    }

    /**
     * A state mirrored: unchanged unless the block says otherwise.
     */
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state;
    }

    public ToolType getHarvestTool(BlockState state) {
        return properties.harvestTool;
    }

    public int getHarvestLevel(BlockState state) {
        return properties.harvestLevel;
    }

    /**
     * Whether the block drops only when mined with its harvest tool.
     */
    public boolean requiresTool() {
        return properties.requiresTool;
    }

    public static class Properties {
        private final Material material;
        private float hardness;
        private float resistance;
        private SoundType soundType;
        private int harvestLevel = -1;
        private ToolType harvestTool;
        private boolean requiresTool;
        ToIntFunction<BlockState> lightLevel = state -> 0;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        public Properties func_200948_a(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public Properties func_200947_a(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties harvestLevel(int harvestLevel) {
            this.harvestLevel = harvestLevel;
            return this;
        }

        public Properties harvestTool(ToolType harvestTool) {
            this.harvestTool = harvestTool;
            return this;
        }

        /**
         * The block drops only when mined with its harvest tool.
         */
        public Properties func_235861_h_() {
            this.requiresTool = true;
            return this;
        }

        /**
         * The light level each state gives off.
         */
        public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }
    }
}
