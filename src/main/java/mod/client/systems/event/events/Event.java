package mod.client.systems.event.events;

public class Event {
}
