package mod.client.systems.event.events;

/**
 * Base of everything sent through the EventManager; the game fires one on each tick.
 */
public class Event {
}
