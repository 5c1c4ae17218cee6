/*
 * Stand-in for Forge 1.16.5: anything posted on an event bus.
 */
package net.minecraftforge.eventbus.api;

public class Event {
}
