// Stand-in for Bukkit's static access to the server, written from this plug-in's calls.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static Server server;

	public static Server getServer() { return server; }
	public static void setServer(Server s) { server = s; }
	public static BukkitScheduler getScheduler() { return server.getScheduler(); }
	/**
	 * Owner is ignored, unlike Bukkit's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
}
