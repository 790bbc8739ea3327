// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names and plays one player's typed actions.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface that plug-ins never construct. This class builds the plug-in
 * from plugin.yml, enables it and drives one fixed player; Bukkit has no counterpart for that.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	public final Player player = new Player("Steve");
	public final JavaPlugin plugin;

	public Server() throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		Bukkit.setServer(this);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }

	public Event run(String line) throws Exception {
		String[] words = line.trim().split(" +");
		Event event;
		if (words[0].startsWith("/")) {
			Command command = plugin.getCommand(words[0].substring(1));
			if (command == null) System.out.println("Unknown command: " + words[0]);
			else System.out.println(words[0] + " returned " + command.getExecutor().onCommand(player, command, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length)));
			return null;
		}
		switch (words[0]) {
		// Joining only swaps the player's world and fires the join event; nothing else a real join
		// does happens.
		case "join": player.world = new World(words[1]); event = new PlayerJoinEvent(player); break;
		case "perm": player.permissions.add(words[1]); return null;
		case "use": event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR); break;
		case "click": event = new InventoryClickEvent(player.open, Integer.parseInt(words[1]), player); break;
		case "drop": event = new PlayerDropItemEvent(player); break;
		case "move": event = new PlayerMoveEvent(player); break;
		default: System.out.println("Unknown action: " + line); return null;
		}
		pluginManager.callEvent(event);
		System.out.println(words[0] + (event.isCancelled() ? ": cancelled" : ": not cancelled"));
		return event;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) if (!line.trim().isEmpty()) server.run(line);
		server.scheduler.finish();
	}
}
