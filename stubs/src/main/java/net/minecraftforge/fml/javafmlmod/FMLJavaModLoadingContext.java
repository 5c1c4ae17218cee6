/*
 * Stand-in for Forge 1.16.5: the loading context of the mod being loaded, with that mod's own
 * event bus.
 */
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;

    private final EventBus modEventBus = new EventBus();

    /**
     * The context of the mod being loaded.
     */
    public static FMLJavaModLoadingContext get() {
        return current;
    }

    /**
     * Makes this the context of the mod being loaded, as the loader does before it constructs a
     * mod.
     */
    public void makeCurrent() {
        current = this;
    }

    public EventBus getModEventBus() {
        return modEventBus;
    }
}
