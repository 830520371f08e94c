package mod.client.systems.event;

public class EventManager {
}
