// Stand-in for a stack of items; stacks are equal when they print the same.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short data;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1, (short) 0); }
	public ItemStack(Material type, int amount, short data) { this.type = type; this.amount = amount; this.data = data; }
	public Material getType() { return type; }
	/**
	 * Gives an empty meta even for AIR, where Bukkit returns null.
	 */
	public ItemMeta getItemMeta() { return meta != null ? meta.clone() : new ItemMeta(); }
	public boolean setItemMeta(ItemMeta meta) { this.meta = meta.clone(); return true; }
	public boolean equals(Object o) { return o instanceof ItemStack && o.toString().equals(toString()); }
	public String toString() { return type + ":" + data + " x" + amount + (meta == null ? "" : " " + meta.getDisplayName()); }
}
