package mod.client.systems.event;

import mod.client.systems.event.events.Event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the registered listeners and calls their @EventHandler methods with each event fired.
 */
public class EventManager {

    private static final List<Object> listeners = new CopyOnWriteArrayList<>();

    public static void register(Object listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public static void unregister(Object listener) {
        listeners.remove(listener);
    }

    public static void call(Event event) {
        for (Object listener : listeners) {
            for (Class<?> type = listener.getClass(); type != Object.class; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                            && method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.setAccessible(true);
                            method.invoke(listener, event);
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        } catch (InvocationTargetException e) {
                            throw new RuntimeException(e.getCause());
                        }
                    }
                }
            }
        }
    }
}
