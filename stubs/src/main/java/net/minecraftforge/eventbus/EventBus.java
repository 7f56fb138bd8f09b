// Stand-in for Forge 47: EventBus; each listener is called only with events of the type it takes.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private final List<Consumer<Event>> listeners = new CopyOnWriteArrayList<>();

	/** A class registers its public static @SubscribeEvent methods, an object its public instance ones, as Forge's bus does. */
	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				method.setAccessible(true);
				Class<?> eventType = method.getParameterTypes()[0];
				listeners.add(event -> {
					if (eventType.isInstance(event)) {
						invoke(method, isClass ? null : target, event);
					}
				});
			}
		}
	}

	private static void invoke(Method method, Object target, Event event) {
		try {
			method.invoke(target, event);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException runtime) throw runtime;
			if (e.getCause() instanceof Error error) throw error;
			throw new IllegalStateException(e.getCause());
		}
	}

	/**
	 * The event type of a lambda is erased; the lambda's own cast refuses other events. That cast fails
	 * before the listener's code runs, so the ClassCastException is thrown straight into this bus.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(event -> {
			try {
				listener.accept((T) event);
			} catch (ClassCastException e) {
				String thrower = e.getStackTrace().length == 0 ? "" : e.getStackTrace()[0].getClassName();
				if (!thrower.startsWith(EventBus.class.getName()) && !thrower.contains("$$Lambda")) {
					throw e;
				}
			}
		});
	}

	@Override
	public void post(Event event) {
		for (Consumer<Event> listener : listeners) {
			listener.accept(event);
		}
	}
}
