/*
 * Serves as the mod's entry point under MOD_ID. Its constructor hooks two setup handlers onto the
 * mod event bus, runs RegistryHandler.init(), and registers the instance on the Forge event bus.
 * It also defines three item groups whose icon stacks come from entries held in RegistryHandler.
 */
package com.gt546.gmplus;

import com.gt546.gmplus.util.RegistryHandler;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(GMPLUS.MOD_ID)
public class GMPLUS
{

    private static final Logger LOGGER = LogManager.getLogger();
    public static final String MOD_ID = "gmplus";


    public GMPLUS() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);

        RegistryHandler.init();
        MinecraftForge.EVENT_BUS.register(this);

    }

    private void setup(final FMLCommonSetupEvent event)
    {

    }
    private void doClientStuff(final FMLClientSetupEvent event)
    {

    }

    /**
     * Each tab builds its icon stack inside func_78016_d and calls get() there, so the registry
     * entry is looked up when the method runs rather than when the static field is initialised.
     */
    public static final ItemGroup FTAB = new ItemGroup("fTab") {

        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(RegistryHandler.OAK_CHAIR.get());
        }
    };

    public static final ItemGroup STAB = new ItemGroup("sTab") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(RegistryHandler.STEVE_STATUE.get());
        }
    };

    public static final ItemGroup FTAB2 = new ItemGroup("fTab2") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(RegistryHandler.TOAST.get());
        }
    };


}
