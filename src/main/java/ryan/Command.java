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

	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
	    // Only a player can open the menu; any other sender is refused.
	    if (!(sender instanceof Player)) return false;
	    Player p = (Player) sender;
	    if (cmd.getName().equalsIgnoreCase("Particles")) {
	    	if (p.hasPermission("Particles.command")) {
	        if (args.length == 1) {
	            if (args[0].equalsIgnoreCase("GUI")) {
	            	    // 45 slots is five rows of nine. Main.onclick recognises this menu by this
	            	    // exact title, so both must stay identical.
	            	    Inventory ban = Bukkit.createInventory(null, 45, ChatColor.RED + "§lParticle Menu");
	            	 
	                		ItemStack hey = new ItemStack(Material.RED_ROSE);
	                        ItemMeta lol = hey.getItemMeta();
	                        lol.setDisplayName(ChatColor.GREEN + "§lParticles");
	                        hey.setItemMeta(lol);
	          
	                		ItemStack hey1 = new ItemStack(Material.EMERALD);
	                        ItemMeta lol1 = hey.getItemMeta();
	                        lol1.setDisplayName(ChatColor.AQUA + "§lAdvanced Particles");
	                        hey1.setItemMeta(lol1);

	                        // Main.onclick opens the particle submenu only on slot 21, so this
	                        // item must stay in that slot.
	                        ban.setItem(21, hey);

	                        ban.setItem(23, hey1);
	
	                        p.openInventory(ban); 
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
