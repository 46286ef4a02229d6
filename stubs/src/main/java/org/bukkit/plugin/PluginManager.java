// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;

import org.bukkit.event.*;

public class PluginManager {
	private final List<Plugin> plugins = new ArrayList<>();
	private final Map<Listener, Plugin> listeners = new LinkedHashMap<>();

	public synchronized void registerEvents(Listener listener, Plugin plugin) {listeners.put(listener, plugin);}

	// Runs the @EventHandler methods whose parameter is exactly the event's class (each event class
	// has its own HandlerList), by priority, then in registration order.
	public void callEvent(Event event) {
		Map<Listener, Plugin> ls;
		synchronized (this) {
			ls = new LinkedHashMap<>(listeners);
		}
		for (EventPriority pr : EventPriority.values()) {
			for (Map.Entry<Listener, Plugin> l : ls.entrySet()) {
				for (Method m : l.getKey().getClass().getMethods()) {
					EventHandler h = m.getAnnotation(EventHandler.class);
					if (h == null || h.priority() != pr || m.getParameterTypes().length != 1 || m.getParameterTypes()[0] != event.getClass()) continue;
					try {
						m.setAccessible(true);
						m.invoke(l.getKey(), event);
					} catch (Exception e) {
						System.err.println("Could not pass event " + event.getClass().getSimpleName() + " to " + l.getValue().getName());
						(e instanceof InvocationTargetException ? e.getCause() : e).printStackTrace();
					}
				}
			}
		}
	}

	public synchronized Plugin[] getPlugins() {return plugins.toArray(new Plugin[0]);}

	/** For the server: adds the plug-in and calls onEnable. */
	public void enablePlugin(Plugin plugin) {
		synchronized (this) {
			plugins.add(plugin);
		}
		System.out.println("Enabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
		try {
			plugin.onEnable();
		} catch (Throwable t) {
			System.err.println("Error occurred while enabling " + plugin.getName());
			t.printStackTrace();
		}
	}

	/** For the server: calls onDisable, then drops the plug-in and its listeners. */
	public void disablePlugin(Plugin plugin) {
		System.out.println("Disabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
		try {
			plugin.onDisable();
		} catch (Throwable t) {
			System.err.println("Error occurred while disabling " + plugin.getName());
			t.printStackTrace();
		}
		synchronized (this) {
			listeners.values().removeIf(p -> p == plugin);
			plugins.remove(plugin);
		}
	}
}
