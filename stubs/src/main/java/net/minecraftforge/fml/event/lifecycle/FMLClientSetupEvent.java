/*
 * Stand-in for Forge 1.16.5: posted on a mod's bus after FMLCommonSetupEvent, on a game client.
 */
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
