/*
 * Checks the mod against the registries and the launcher's command answers after one shared load:
 * registered ids, creative tabs, drops by tool, placement facing, outlines at each facing, light,
 * rotation and mirroring, and food values. Every test reads the static ForgeRegistries that the
 * load fills, so `load` must run first, and the tests do not reset anything between them.
 */
package com.gt546.gmplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import com.gt546.gmplus.util.RegistryHandler;

import launcher.Launcher;
import net.minecraft.block.Block;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.util.Direction;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mod loaded from its classes folder the way the launcher loads it, and played through the
 * launcher's commands.
 */
public class GMPLUSTest {
    private static Launcher game;

    @BeforeClass
    public static void load() throws Exception {
        // The path is relative to the working directory, so the mod must already be compiled into
        // target/classes before the tests run.
        game = Launcher.load(new File("target/classes"));
    }

    /**
     * Each id is a full "namespace:path" string, which `answer` takes unchanged because it adds
     * the mod id only to words without a colon.
     */
    private static String[] blockIds() {
        return ForgeRegistries.BLOCKS.getValues().stream().map(ForgeRegistries.BLOCKS::getKey).toArray(String[]::new);
    }

    @Test
    public void registersEveryEntryOfRegistryHandlerUnderGmplus() throws Exception {
        // Only public RegistryObject fields are checked. The expected id is the field name
        // lower-cased with "_item" removed, so a field ending in _ITEM must hold an item
        // registered under the same id as its block.
        for (Field field : RegistryHandler.class.getFields()) {
            if (field.getType() == RegistryObject.class) {
                Object entry = ((RegistryObject<?>) field.get(null)).get();
                String id = entry instanceof Block ? ForgeRegistries.BLOCKS.getKey((Block) entry)
                        : ForgeRegistries.ITEMS.getKey((Item) entry);
                assertEquals("gmplus:" + field.getName().toLowerCase(Locale.ROOT).replace("_item", ""), id);
            }
        }
        // These counts must change whenever an entry is added or removed.
        assertEquals(18, ForgeRegistries.BLOCKS.getValues().size());
        // The loop below requires one item per block under the block's id, so 20 items leaves
        // exactly two items that are not block items.
        assertEquals(20, ForgeRegistries.ITEMS.getValues().size());
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            assertEquals(ForgeRegistries.BLOCKS.getKey(block), ForgeRegistries.ITEMS.getKey(block.func_199767_j()));
        }
    }

    @Test
    public void eachTabHasItsIconItemsAndNames() {
        // The whole text must match, so it fixes tab order, label, translated name, icon and the
        // items in ITEMS registry order. Registering items in a different order, or moving one to
        // another tab, changes this string.
        assertEquals("fTab \"Furniture\": icon gmplus:oak_chair \"Oak Chair\", items gmplus:oak_chair \"Oak Chair\""
                + " gmplus:oak_table \"Oak Table\" gmplus:iron_table \"Iron Table\" gmplus:iron_chair \"Iron Chair\""
                + " gmplus:welcome_mat \"Welcome Mat\" gmplus:oak_desk \"Oak Desk\" gmplus:iron_desk \"Iron Desk\""
                + " gmplus:cabinet \"Cabinet\" gmplus:floor_lamp \"Floor Lamp\" gmplus:desk_lamp \"Desk Lamp\""
                + " gmplus:oak_shelf \"Oak Shelf\" gmplus:iron_shelf \"Iron Shelf\" gmplus:fridge \"Fridge\""
                + " gmplus:microwave \"Microwave\" gmplus:toaster \"Toaster\" gmplus:oven \"Oven\"\n"
                + "sTab \"Statues\": icon gmplus:steve_statue \"Steve Statue\", items gmplus:steve_statue \"Steve Statue\""
                + " gmplus:guinea_pig_statue \"Guinea Pig Statue\"\n"
                + "fTab2 \"Food\": icon gmplus:toast \"Toast\", items gmplus:bread_slice \"Bread Slice\" gmplus:toast \"Toast\"",
                game.answer("tabs"));
    }

    @Test
    public void brokenBlocksDropTheirItemOnlyToTheirTool() {
        assertEquals("gmplus:iron_shelf drops gmplus:iron_shelf", game.answer("break iron_shelf pickaxe"));
        assertEquals("gmplus:iron_shelf drops nothing", game.answer("break iron_shelf axe"));
        assertEquals("gmplus:iron_shelf drops nothing", game.answer("break iron_shelf hand"));
        // The mat drops by hand because its properties never call func_235861_h_, so it does not
        // require a tool.
        assertEquals("gmplus:welcome_mat drops gmplus:welcome_mat", game.answer("break welcome_mat hand"));
        for (String id : blockIds()) {
            // Every block must drop itself to a pickaxe or an axe. Because the launcher counts any
            // tool as level 0, a block whose harvest level is above 0 fails here.
            assertTrue(id, Stream.of("pickaxe", "axe").anyMatch(tool -> game.answer("break " + id + " " + tool).equals(id + " drops " + id)));
        }
    }

    @Test
    public void everyPlacedBlockFacesThePlayer() {
        // Each pair is the direction the player looks, then the facing expected. For example,
        // looking north must give a block that faces south, toward the player.
        String[][] looks = {{"north", "south"}, {"east", "west"}, {"south", "north"}, {"west", "east"}};
        for (String id : blockIds()) {
            for (String[] look : looks) {
                String placed = game.answer("place " + id + " " + look[0]);
                assertTrue(placed, placed.startsWith(id + " facing " + look[1] + ", outline "));
                // The outline is the one of a block standing at that facing.
                assertTrue(placed, placed.startsWith(game.answer("rotate " + id + " " + look[1] + " none") + ", light "));
            }
        }
    }

    private static VoxelShape placedOutline(Block block, Direction facing) {
        // The context gets the direction opposite the wanted facing, because placement faces away
        // from the look. World, position and context are null, so an outline must not read them.
        return block.func_220053_a(block.func_196258_a(new BlockItemUseContext(facing.func_176734_d())), null, null, null);
    }

    @Test
    public void everyOutlineIsTheNorthOneTurnedToItsFacing() {
        // The order must go clockwise, because each pass turns the expected shape one quarter
        // clockwise.
        Direction[] clockwise = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            VoxelShape turned = placedOutline(block, Direction.NORTH);
            for (Direction facing : clockwise) {
                VoxelShape outline = placedOutline(block, facing);
                String where = ForgeRegistries.BLOCKS.getKey(block) + " facing " + facing;
                // The predicate keeps only the space covered by exactly one of the two shapes, so
                // an empty result means the outlines are equal.
                assertTrue(where, VoxelShapes.func_197878_a(outline, turned, (a, b) -> a != b).getBoxes().isEmpty());
                // A quarter turn clockwise takes (x, z) to (16 - z, x).
                List<double[]> boxes = new ArrayList<>();
                for (double[] box : turned.getBoxes()) {
                    // Boxes are {x1, y1, z1, x2, y2, z2}. Using 16 - z2 as the new x1 keeps each
                    // minimum below its maximum. For example, a north box with x 0..16 and z 0..4
                    // becomes x 12..16 and z 0..16.
                    boxes.add(new double[]{16 - box[5], box[1], box[0], 16 - box[2], box[4], box[3]});
                }
                // The shape is turned after the comparison, so the next facing is compared with
                // one more quarter turn.
                turned = new VoxelShape(boxes);
            }
        }
    }

    @Test
    public void lampsGiveLight() {
        assertTrue(game.answer("place floor_lamp west").endsWith(", light 15"));
        assertTrue(game.answer("place desk_lamp south").endsWith(", light 10"));
        // The oak chair shows the default light of 0, which a block has unless it sets a light
        // level.
        assertTrue(game.answer("place oak_chair north").endsWith(", light 0"));
    }

    @Test
    public void everyBlockRotatesAndMirrorsItsFacingAndOutline() {
        for (String id : blockIds()) {
            // Turning clockwise from north gives east, counterclockwise from west gives south, and
            // 180 degrees from south gives north.
            assertEquals(game.answer("rotate " + id + " east none"), game.answer("rotate " + id + " north clockwise_90"));
            assertEquals(game.answer("rotate " + id + " south none"), game.answer("rotate " + id + " west counterclockwise_90"));
            assertEquals(game.answer("rotate " + id + " north none"), game.answer("rotate " + id + " south clockwise_180"));
            // A front_back mirror flips east to west. A left_right mirror keeps east and turns
            // north into south.
            assertEquals(game.answer("rotate " + id + " west none"), game.answer("mirror " + id + " east front_back"));
            assertEquals(game.answer("rotate " + id + " east none"), game.answer("mirror " + id + " east left_right"));
            assertEquals(game.answer("rotate " + id + " south none"), game.answer("mirror " + id + " north left_right"));
        }
        // The mat's mirror goes through its rotation, so only the facing changes, while its single
        // SHAPE serves every facing.
        assertEquals("gmplus:welcome_mat facing west, outline [0 0 0 to 16 1 16]",
                game.answer("mirror welcome_mat east front_back"));
    }

    @Test
    public void foodsGiveTheirValues() {
        // A saturation that is not a whole number prints as a decimal, and `eat` accepts the item
        // id with or without "gmplus:".
        assertEquals("gmplus:bread_slice: hunger 1, saturation 1.5, fast to eat yes, always edible yes",
                game.answer("eat bread_slice"));
        assertEquals("gmplus:toast: hunger 3, saturation 3.5, fast to eat no, always edible yes",
                game.answer("eat gmplus:toast"));
    }
}
