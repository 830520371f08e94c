/*
 * Registration reflects over the listener's class chain once and stores its one-parameter
 * @EventHandler methods. call walks every listener and invokes each stored method whose parameter
 * type accepts the event. Listeners are matched by equals, so an equal object is not added twice
 * and unregistering removes every equal entry.
 */
package mod.client.systems.event;

import mod.client.systems.event.events.Event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the registered listeners and calls their @EventHandler methods with each event fired. A
 * listener's handler methods are looked up once, when it is registered.
 */
public class EventManager {

    /**
     * Copy-on-write: call iterates a snapshot, so a handler that registers or unregisters during
     * dispatch raises no ConcurrentModificationException, and the change applies from the next
     * event.
     */
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private static class Listener {
        final Object target;
        final List<Method> handlers;

        Listener(Object target) {
            this.target = target;
            this.handlers = handlers(target);
        }
    }

    public static synchronized void register(Object listener) {
        for (Listener registered : listeners)
            if (registered.target.equals(listener))
                return;
        listeners.add(new Listener(listener));
    }

    public static void unregister(Object listener) {
        listeners.removeIf(registered -> registered.target.equals(listener));
    }

    private static List<Method> handlers(Object listener) {
        List<Method> handlers = new ArrayList<>();
        // Stops before Object, so methods declared in any superclass, private ones included, are
        // collected.
        for (Class<?> type = listener.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                    // Needed to invoke private or package-private handlers from this class.
                    method.setAccessible(true);
                    handlers.add(method);
                }
            }
        }
        return handlers;
    }

    public static void call(Event event) {
        for (Listener listener : listeners) {
            for (Method method : listener.handlers) {
                // A handler taking Event receives every event; one taking a subclass receives only
                // events of that type.
                if (method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener.target, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        // The handler's own exception is unwrapped and rethrown, which ends
                        // dispatch of this event to the remaining handlers.
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }
}
