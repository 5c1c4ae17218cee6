/*
 * Declares the mod's blocks and items in two deferred registers keyed by GMPLUS.MOD_ID. Each
 * static field queues one entry when the class initializes. init attaches both registers to the
 * mod event bus, so the queued suppliers run when the registries are built. Block items look up
 * their block through its RegistryObject inside a supplier, so each item is tied to its block by
 * object and here also by matching name.
 */
package com.gt546.gmplus.util;

import com.gt546.gmplus.GMPLUS;
import com.gt546.gmplus.blocks.Cabinet;
import com.gt546.gmplus.blocks.DeskLamp;
import com.gt546.gmplus.blocks.FloorLamp;
import com.gt546.gmplus.blocks.Fridge;
import com.gt546.gmplus.blocks.GuineaPigStatue;
import com.gt546.gmplus.blocks.IronChair;
import com.gt546.gmplus.blocks.IronDesk;
import com.gt546.gmplus.blocks.IronShelf;
import com.gt546.gmplus.blocks.IronTable;
import com.gt546.gmplus.blocks.Microwave;
import com.gt546.gmplus.blocks.OakChair;
import com.gt546.gmplus.blocks.OakDesk;
import com.gt546.gmplus.blocks.OakShelf;
import com.gt546.gmplus.blocks.OakTable;
import com.gt546.gmplus.blocks.Oven;
import com.gt546.gmplus.blocks.SteveStatue;
import com.gt546.gmplus.blocks.Toaster;
import com.gt546.gmplus.blocks.WelcomeMat;
import com.gt546.gmplus.items.BreadSlice;
import com.gt546.gmplus.items.Toast;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class RegistryHandler {

    /**
     * Must stay above all register fields. Static fields initialize in textual order, and a
     * register call on a not yet assigned ITEMS would throw NullPointerException.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, GMPLUS.MOD_ID);
    /**
     * Blocks and items share GMPLUS.MOD_ID, so an entry named toaster gets the same namespace and
     * path in both registries.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, GMPLUS.MOD_ID);

    /**
     * Calling init first loads the class, which runs every field initializer below. All entries
     * are therefore queued before either register is attached to the bus.
     */
    public static void init(){
        // Both registers go on the same mod event bus; a register left off it would have none of
        // its entries registered.
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    // Blocks

    // Interior blocks
    public static final RegistryObject<Block> OAK_CHAIR = BLOCKS.register("oak_chair", OakChair::new);
    /**
     * Each block field passes a constructor reference as its supplier, so the block is built when
     * the registry event fires, not at class load.
     */
    public static final RegistryObject<Block> OAK_TABLE = BLOCKS.register("oak_table", OakTable::new);
    public static final RegistryObject<Block> IRON_TABLE = BLOCKS.register("iron_table", IronTable::new);
    public static final RegistryObject<Block> IRON_CHAIR = BLOCKS.register("iron_chair", IronChair::new);
    public static final RegistryObject<Block> WELCOME_MAT = BLOCKS.register("welcome_mat", WelcomeMat::new);
    public static final RegistryObject<Block> OAK_DESK = BLOCKS.register("oak_desk", OakDesk::new);
    public static final RegistryObject<Block> IRON_DESK = BLOCKS.register("iron_desk", IronDesk::new);
    public static final RegistryObject<Block> CABINET = BLOCKS.register("cabinet", Cabinet::new);
    public static final RegistryObject<Block> FLOOR_LAMP = BLOCKS.register("floor_lamp", FloorLamp::new);
    public static final RegistryObject<Block> DESK_LAMP = BLOCKS.register("desk_lamp", DeskLamp::new);
    public static final RegistryObject<Block> OAK_SHELF = BLOCKS.register("oak_shelf", OakShelf::new);
    public static final RegistryObject<Block> IRON_SHELF = BLOCKS.register("iron_shelf", IronShelf::new);
    public static final RegistryObject<Block> FRIDGE = BLOCKS.register("fridge", Fridge::new);
    public static final RegistryObject<Block> MICROWAVE = BLOCKS.register("microwave", Microwave::new);
    public static final RegistryObject<Block> TOASTER = BLOCKS.register("toaster", Toaster::new);
    /**
     * Each of the sixteen furniture blocks above has a BlockItem field below with the same name. A
     * new block needs both entries to have an item form.
     */
    public static final RegistryObject<Block> OVEN = BLOCKS.register("oven", Oven::new);

    // Items
    public static final RegistryObject<Item> OAK_CHAIR_ITEM = ITEMS.register("oak_chair",
            () -> new BlockItem(OAK_CHAIR.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));
    /**
     * The lambda defers OAK_TABLE.get() until the item is built. Calling get() directly in the
     * field initializer would run before the block is registered.
     */
    public static final RegistryObject<Item> OAK_TABLE_ITEM = ITEMS.register("oak_table",
            () -> new BlockItem(OAK_TABLE.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));
    /**
     * Item ids repeat the block ids, which is allowed because items and blocks live in separate
     * registries. Each id must still be unique within its own register.
     */
    public static final RegistryObject<Item> IRON_TABLE_ITEM = ITEMS.register("iron_table",
            () -> new BlockItem(IRON_TABLE.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));
    public static final RegistryObject<Item> IRON_CHAIR_ITEM = ITEMS.register("iron_chair",
            () -> new BlockItem(IRON_CHAIR.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));
    public static final RegistryObject<Item> WELCOME_MAT_ITEM = ITEMS.register("welcome_mat",
            () -> new BlockItem(WELCOME_MAT.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));
    public static final RegistryObject<Item> OAK_DESK_ITEM = ITEMS.register("oak_desk",
            () -> new BlockItem(OAK_DESK.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));
    public static final RegistryObject<Item> IRON_DESK_ITEM = ITEMS.register("iron_desk",
            () -> new BlockItem(IRON_DESK.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));
    public static final RegistryObject<Item> CABINET_ITEM = ITEMS.register("cabinet",
            () -> new BlockItem(CABINET.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));
    public static final RegistryObject<Item> FLOOR_LAMP_ITEM = ITEMS.register("floor_lamp",
            () -> new BlockItem(FLOOR_LAMP.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));
    public static final RegistryObject<Item> DESK_LAMP_ITEM = ITEMS.register("desk_lamp",
            () -> new BlockItem(DESK_LAMP.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));
    public static final RegistryObject<Item> OAK_SHELF_ITEM = ITEMS.register("oak_shelf",
            () -> new BlockItem(OAK_SHELF.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));
    public static final RegistryObject<Item> IRON_SHELF_ITEM = ITEMS.register("iron_shelf",
            () -> new BlockItem(IRON_SHELF.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));
    public static final RegistryObject<Item> FRIDGE_ITEM = ITEMS.register("fridge",
            () -> new BlockItem(FRIDGE.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));
    public static final RegistryObject<Item> MICROWAVE_ITEM = ITEMS.register("microwave",
            () -> new BlockItem(MICROWAVE.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));
    public static final RegistryObject<Item> TOASTER_ITEM = ITEMS.register("toaster",
            () -> new BlockItem(TOASTER.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));
    /**
     * All block items up to here go in GMPLUS.FTAB; the statue items below use GMPLUS.STAB.
     */
    public static final RegistryObject<Item> OVEN_ITEM = ITEMS.register("oven",
            () -> new BlockItem(OVEN.get(), new Item.Properties().func_200916_a(GMPLUS.FTAB)));


    // Created stuff
    public static final RegistryObject<BreadSlice> BREAD_SLICE = ITEMS.register("bread_slice", BreadSlice::new);
    /**
     * Typed as RegistryObject<Toast>, like the bread slice above, so get() gives the concrete
     * class without a cast.
     */
    public static final RegistryObject<Toast> TOAST = ITEMS.register("toast", Toast::new);

    // Statues
    public static final RegistryObject<Block> STEVE_STATUE = BLOCKS.register("steve_statue", SteveStatue::new);
    /**
     * The statue blocks join BLOCKS after the items. Their place in the file does not matter,
     * since every field runs before init attaches the registers.
     */
    public static final RegistryObject<Block> GUINEA_PIG_STATUE = BLOCKS.register("guinea_pig_statue", GuineaPigStatue::new);

    /**
     * Resolves STEVE_STATUE only when the supplier runs, and puts the item in GMPLUS.STAB rather
     * than the furniture tab.
     */
    public static final RegistryObject<Item> STEVE_STATUE_ITEM = ITEMS.register("steve_statue",
            () -> new BlockItem(STEVE_STATUE.get(), new Item.Properties().func_200916_a(GMPLUS.STAB)));
    public static final RegistryObject<Item> GUINEA_PIG_STATUE_ITEM = ITEMS.register("guinea_pig_statue",
            () -> new BlockItem(GUINEA_PIG_STATUE.get(), new Item.Properties().func_200916_a(GMPLUS.STAB)));


}
