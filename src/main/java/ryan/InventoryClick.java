package ryan;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class InventoryClick implements Listener {

	// The particle slots of the menu that Main.onclick opens, in order, and the particle each gives.
	private static final int[] SLOTS = {11, 12, 13, 14, 15, 20, 21, 22, 23, 24, 29, 30, 31, 32, 33};
	/**
	 * Pairs with SLOTS by index, so both must keep the same length and order; slot 29 gives
	 * BARRIER.
	 */
	private static final Particle[] PARTICLES = {Particle.HEART, Particle.VILLAGER_HAPPY, Particle.FLAME, Particle.CLOUD,
			Particle.VILLAGER_ANGRY, Particle.SPELL_WITCH, Particle.DRIP_WATER, Particle.REDSTONE, Particle.NOTE,
			Particle.FIREWORKS_SPARK, Particle.BARRIER, Particle.EXPLOSION_LARGE, Particle.CRIT, Particle.SPELL_MOB, Particle.PORTAL};

	// One particle a player, by player name.
	private final Map<String, Particle> particles = new HashMap<String, Particle>();

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Only the title identifies the menu.
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			// Stops items being taken out of the menu.
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
			// Slot 40 is "Remove all your particles".
			if (e.getRawSlot() == 40) {
				particles.remove(p.getName());
			}
			// A new choice replaces the old one; other slots leave it unchanged.
			for (int i = 0; i < SLOTS.length; i++) {
				if (e.getRawSlot() == SLOTS[i]) {
					particles.put(p.getName(), PARTICLES[i]);
				}
			}
		}
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// One particle each move event while a choice is stored.
		if (particles.containsKey(p.getName())) {
			// One block above the player's feet, as Main places the join effect.
			p.spawnParticle(particles.get(p.getName()), p.getLocation().add(0, 1, 0), 1);
		}
	}
}
