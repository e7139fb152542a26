// Stand-in for the Bukkit API: hands each event to the @EventHandler methods of the registered listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Listener> ouvintes = new ArrayList<>();

	public void registerEvents(Listener ouvinte, JavaPlugin plugin) {
		ouvintes.add(ouvinte);
	}

	/** A handler's exception is reported and the other handlers still run, as on the real server. */
	public void callEvent(Object evento) {
		for (Listener ouvinte : ouvintes) {
			for (Method m : ouvinte.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(evento)) {
					try {
						m.invoke(ouvinte, evento);
					} catch (Exception e) {
						Bukkit.getServer().erro(e);
					}
				}
			}
		}
	}
}
