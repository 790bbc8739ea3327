/*
 * Handles the Particles command for players. With the single argument GUI it builds and opens the
 * 45-slot Particle Menu that Main's click handler reacts to. Players without the Particles.command
 * permission get a refusal message, and any other arguments get a usage line.
 */
package ryan;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Command implements CommandExecutor {

	/**
	 * Returning true tells Bukkit the command was handled; a false return also makes Bukkit send
	 * the command's usage text.
	 */
	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
	    // Only a player can open the menu; any other sender is refused.
	    if (!(sender instanceof Player)) return false;
	    Player p = (Player) sender;
	    if (cmd.getName().equalsIgnoreCase("Particles")) {
	    	if (p.hasPermission("Particles.command")) {
	        // Any argument count other than one, or a single word other than GUI (case ignored),
	        // ends at the usage message below.
	        if (args.length == 1) {
	            if (args[0].equalsIgnoreCase("GUI")) {
	            	    // This title must equal the one Main.onclick compares, or clicks in this
	            	    // menu are neither locked nor handled.
	            	    Inventory menu = Bukkit.createInventory(null, 45, ChatColor.RED + "§lParticle Menu");
	            	 
	                		ItemStack particlesItem = new ItemStack(Material.RED_ROSE);
	                        ItemMeta particlesMeta = particlesItem.getItemMeta();
	                        particlesMeta.setDisplayName(ChatColor.GREEN + "§lParticles");
	                        particlesItem.setItemMeta(particlesMeta);
	          
	                		ItemStack advancedItem = new ItemStack(Material.EMERALD);
	                        ItemMeta advancedMeta = particlesItem.getItemMeta();
	                        advancedMeta.setDisplayName(ChatColor.AQUA + "§lAdvanced Particles");
	                        advancedItem.setItemMeta(advancedMeta);

	                        // Slots count row by row in nines, so 21 = 2×9 + 3 and 23 = 2×9 + 5,
	                        // one on each side of the centre slot 22.
	                        menu.setItem(21, particlesItem);

	                        menu.setItem(23, advancedItem);
	
	                        p.openInventory(menu); 
	                        return true;
	            }
	        }
	        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "/Particles GUI");
	        return false;
	    	} else {
	                p.sendMessage(ChatColor.RED + "§lParticles" +  ChatColor.RED  + "You don't have permission to this command !");
	    	}
	    }
	    return false;
	}
}
