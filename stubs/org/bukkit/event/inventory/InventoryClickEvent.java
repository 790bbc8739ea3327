// Stand-in for a player's click on a slot of an open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
	private final Inventory inventory;
	private final int slot;
	private final Player who;

	public InventoryClickEvent(Inventory inventory, int slot, Player who) { this.inventory = inventory; this.slot = slot; this.who = who; }
	public Inventory getInventory() { return inventory; }
	public int getRawSlot() { return slot; }
	public Player getWhoClicked() { return who; }
}
