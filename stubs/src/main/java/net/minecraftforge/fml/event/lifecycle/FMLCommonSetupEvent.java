/*
 * Stand-in for Forge 1.16.5: posted on a mod's bus once every registry is filled.
 */
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
