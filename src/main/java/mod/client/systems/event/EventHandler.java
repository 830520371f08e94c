package mod.client.systems.event;

public class EventHandler {
}
