// Stand-in for Bukkit's materials: the ones this plug-in uses.
package org.bukkit;

public enum Material {
	AIR, NETHER_STAR, RED_ROSE, EMERALD, FIREBALL, COAL, ANVIL, ENCHANTMENT_TABLE, WATER_BUCKET, REDSTONE, YELLOW_FLOWER, FIREWORK, BARRIER, TNT, GLOWSTONE_DUST, SKULL_ITEM, EYE_OF_ENDER, REDSTONE_BLOCK;

	public static Material getMaterial(String name) {
		for (Material m : values()) if (m.name().equals(name)) return m;
		return null;
	}
}
