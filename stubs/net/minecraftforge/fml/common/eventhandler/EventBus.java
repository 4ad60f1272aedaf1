// Stand-in for Forge's EventBus: calls each registered object's @SubscribeEvent methods that take the posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
	private final List<Object> listeners = new CopyOnWriteArrayList<Object>();

	public void register(Object target) {
		listeners.add(target);
	}

	public boolean post(Event event) {
		for (Object target : listeners) {
			for (Method method : target.getClass().getMethods()) {
				Class<?>[] params = method.getParameterTypes();
				if (method.isAnnotationPresent(SubscribeEvent.class) && params.length == 1
						&& params[0].isInstance(event)) {
					try {
						method.invoke(target, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException("Event handler " + method + " failed", e);
					}
				}
			}
		}
		// Always false here; Forge's post returns whether the event was cancelled.
		return false;
	}
}
