// Stand-in for the Bukkit server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		listeners.clear();
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.dataFolder = new java.io.File("plugins", description.get("name"));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			PlayerInteractEvent event = new PlayerInteractEvent();
			Player player = event.player = new Player();
			player.name = words[0];
			event.action = Action.valueOf(words[1]);
			player.item = Material.valueOf(words[2]);
			player.permission = words.length > 3 ? words[3] : null;
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Every annotated method gets the interact event whatever its parameter type,
					// unlike Bukkit, which calls only handlers for the matching event type.
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, event);
					}
				}
			}
			System.out.println(event.cancelled ? "cancelled" : "allowed");
		}
	}
}
