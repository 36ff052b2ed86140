// Stand-in for Forge 47: an event bus. A class registers its static listeners, an object its
// instance ones; a listener gets its event class and subclasses, by priority, and a cancelled
// event only when it asks for cancelled ones.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private record Listener(Object target, Method method, SubscribeEvent info) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            SubscribeEvent info = method.getAnnotation(SubscribeEvent.class);
            if (info != null && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new Listener(isClass ? null : target, method, info));
            }
        }
        listeners.sort(Comparator.comparing(listener -> listener.info().priority()));
    }

    /**
     * Returns the event itself, where Forge's post returns whether it was cancelled.
     */
    public <T extends Event> T post(T event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.method().getParameterTypes()[0].isInstance(event)
                    && (!event.isCanceled() || listener.info().receiveCanceled())) {
                try {
                    listener.method().invoke(listener.target(), event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return event;
    }
}
