/*
 * Stand-in for Minecraft 1.16.5: a block that faces one of the four horizontal directions.
 */
package net.minecraft.block;

import java.util.EnumSet;

import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public abstract class HorizontalBlock extends Block {
    public static final DirectionProperty field_185512_D = new DirectionProperty("facing",
            EnumSet.range(Direction.NORTH, Direction.EAST));

    protected HorizontalBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
