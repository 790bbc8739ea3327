// Stand-in for a player: prints what the player is shown and keeps it in a list that tests read.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	public final List<String> shown = new ArrayList<String>();
	public final Set<String> permissions = new HashSet<String>();
	private final Inventory inventory = new Inventory(36, "Inventory");
	public Inventory open = inventory;
	public World world = new World("world");
	private final String name;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public World getWorld() { return world; }
	/**
	 * This is always 0, 64, 0 in the current world, where Bukkit gives the player's real position.
	 */
	public Location getLocation() { return new Location(world, 0, 64, 0); }
	public Inventory getInventory() { return inventory; }
	/**
	 * This always uses slot 0, where Bukkit uses the selected hotbar slot.
	 */
	public ItemStack getItemInHand() { return inventory.getItem(0) == null ? new ItemStack(Material.AIR) : inventory.getItem(0); }
	public boolean hasPermission(String node) { return permissions.contains(node); }
	public void sendMessage(String message) { show(message); }
	public void openInventory(Inventory inventory) { open = inventory; show("open " + inventory); }
	public void playEffect(Location location, Effect effect, int data) { show("effect " + effect + " at " + location); }
	public void spawnParticle(Particle particle, Location location, int count) { show("particle " + particle + " x" + count + " at " + location); }

	private void show(String line) {
		shown.add(line);
		System.out.println(line);
	}
}
