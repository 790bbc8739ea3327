// Stand-in for an inventory: a title and numbered slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
	public String getTitle() { return title; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public boolean contains(ItemStack item) { return Arrays.asList(items).contains(item); }

	/**
	 * Bukkit has no such listing; tests compare menus by this text.
	 */
	public String toString() {
		String s = title + " (" + items.length + " slots)";
		for (int i = 0; i < items.length; i++) if (items[i] != null) s += ", " + i + ": " + items[i];
		return s;
	}
}
