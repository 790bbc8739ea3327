// Stand-in for a place in a world.
package org.bukkit;

public class Location {
	private final World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
	/**
	 * Bukkit prints a labelled form here; this prints only the world name and coordinates.
	 */
	public String toString() { return world.getName() + " " + x + " " + y + " " + z; }
}
