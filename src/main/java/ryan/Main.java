/*
 * Enables the plugin, registers this class and three other listeners, attaches the Particles
 * command, and reads all of its settings from config.yml. In the world named by "Enabled World", a
 * joining player can get a named menu item in a set slot and a delayed flame effect, and item
 * drops can be blocked. Right-clicking with that item, matched by material and exact display name,
 * opens a 45-slot "Particle Menu" with the same layout the command builds. Clicks in any inventory
 * with that title are cancelled, and clicking slot 21 opens a second menu of fifteen particle
 * icons and a remove button.
 */
package ryan;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable(){
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager().registerEvents(new InventoryClick2(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new InventoryClick(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Guns(), this);
		// copyDefaults merges the bundled config.yml defaults into the loaded config, and
		// saveConfig writes them out, so a first start creates a full file. The handlers below
		// call getConfig on every event.
		getConfig().options().copyDefaults(true);
		saveConfig();

		this.getCommand("Particles").setExecutor(new Command());
	} 
	
	
	@EventHandler
	public void onJoinItem(PlayerJoinEvent e){
        Player p = e.getPlayer();
        // The world name must match exactly, case included. If "Enabled World" is unset, the
        // lookup gives null, and equals(null) is false for every world.
        if(p.getWorld().getName().equals(getConfig().getString("Enabled World"))){
        // The true argument applies only when the key is absent.
        if (getConfig().getBoolean("Give inventory item onJoin", true)) {
      Inventory inv = p.getInventory();
      // "Item" holds a Material name. onInteract repeats the same lookup, so both must give the
      // same type for the item to open the menu.
      ItemStack item = new ItemStack(Material.getMaterial(getConfig().getString("Item")));
      ItemMeta meta = item.getItemMeta();
      // onInteract identifies this item by this exact display name, so the two strings must match.
      meta.setDisplayName(ChatColor.RED + "§lParticles");
      item.setItemMeta(meta);
      // ItemSlot is an index into the player's inventory, where 0 to 8 are the hotbar.
      int itemSlot = getConfig().getInt("ItemSlot");
      // contains looks for a stack equal to this one, including the name. A player who still holds
      // the item anywhere gets no copy; otherwise setItem replaces whatever is in that slot.
      if (!inv.contains(item)){
      inv.setItem(itemSlot, item);
      }
        	}
        }
        }	

    @EventHandler
    public void onJoinParticle(PlayerJoinEvent e) {
    	// Declared final so the anonymous Runnable below can capture it.
    	final Player p = e.getPlayer();
    	if(p.getWorld().getName().equals(getConfig().getString("Enabled World"))) {
    	if (getConfig().getBoolean("Particle on Join", true)) {
    		// Runs on the main thread after "delay before Particle" ticks, at 20 ticks per
    		// second. For example, 40 gives a two-second delay.
    		Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
    			@Override
    			public void run() {
    				// The effect is placed one block above the player's location.
    				// Player.playEffect shows it only to this player.
    				p.playEffect(p.getLocation().add(0, 1, 0), Effect.MOBSPAWNER_FLAMES, 30006);	
    			}
    		}, getConfig().getInt("delay before Particle"));
    	}
    }
    }
	
	/**
	 * In the enabled world, this cancels every drop, not only the menu item, while "Deny itemDrop"
	 * is on.
	 */
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
	Player p = e.getPlayer();
	if(p.getWorld().getName().equals(getConfig().getString("Enabled World"))) {
	if(getConfig().getBoolean("Deny itemDrop", true)){
	e.setCancelled(true);
	}
	}
	}
	
	
	  /**
	   * Three checks run in order: material, then exact display name, then a right click on air or
	   * a block. Left clicks and other items fall through. No world check is made here, so the
	   * item works in any world.
	   */
	  @EventHandler
	    public void onInteract(PlayerInteractEvent e) {
	        Player p = e.getPlayer();
	        if (e.getPlayer().getItemInHand().getType() == Material.getMaterial(getConfig().getString("Item"))){
	        	// equals is called on the constant, so an item with no custom name gives null and
	        	// simply fails the check.
	        	if((ChatColor.RED + "§lParticles").equals(e.getPlayer().getItemInHand().getItemMeta().getDisplayName())){
	        		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
	       // The title must stay equal to the one built in Command, because onclick recognises the
	       // menu by title alone.
	       Inventory menu = Bukkit.createInventory(null, 45, ChatColor.RED + "§lParticle Menu");
	   
	        	 
    	
	        		ItemStack particlesItem = new ItemStack(Material.RED_ROSE);
	                ItemMeta particlesMeta = particlesItem.getItemMeta();
	                particlesMeta.setDisplayName(ChatColor.GREEN + "§lParticles");
	                particlesItem.setItemMeta(particlesMeta);
	  
	        		ItemStack advancedItem = new ItemStack(Material.EMERALD);
	                ItemMeta advancedMeta = particlesItem.getItemMeta();
	                advancedMeta.setDisplayName(ChatColor.AQUA + "§lAdvanced Particles");
	                advancedItem.setItemMeta(advancedMeta);
	                
	               
	                

	                // As in Command, 21 = 2×9 + 3 holds the rose that onclick reacts to, and 23 =
	                // 2×9 + 5 holds the emerald.
	                menu.setItem(21, particlesItem);

	                menu.setItem(23, advancedItem);
	                     
	                

	       
	        p.openInventory(menu);
	        }
	        	}
	      }	      
	    }
	

	  
	
/**
 * The menu is matched by title only, so a Particle Menu opened by the command or by the item is
 * handled alike.
 */
@EventHandler
	  public void onclick(InventoryClickEvent e){
	 if(e.getInventory().getTitle().equals(ChatColor.RED + "§lParticle Menu")){
	 // Cancelling comes before the slot check, so no click in this view moves an item, including
	 // clicks in the player's own inventory below the menu.
	 e.setCancelled(true);
         // getRawSlot counts this menu's slots first, so slot 21 of the player's own inventory does
         // not match. Every slot is cancelled, and slot 21 opens the particle submenu.
         if(e.getRawSlot() == 21){
	 Player p = (Player) e.getWhoClicked();
   // This title differs from "Particle Menu", so this handler's title check does not apply to
   // clicks inside the submenu.
   Inventory inv = Bukkit.createInventory(null, 45, ChatColor.RED + "§lParticles");
	        		ItemStack heartsItem = new ItemStack(Material.RED_ROSE);
	                ItemMeta heartsMeta = heartsItem.getItemMeta();
	                heartsMeta.setDisplayName(ChatColor.AQUA + "§lHearts");
	                heartsItem.setItemMeta(heartsMeta);
	  
	        		ItemStack villagerItem = new ItemStack(Material.EMERALD);
	                ItemMeta villagerMeta = villagerItem.getItemMeta();
	                villagerMeta.setDisplayName(ChatColor.BLUE + "§lHappy villigar");
	                villagerItem.setItemMeta(villagerMeta);
	      
	                ItemStack fireItem = new ItemStack(Material.FIREBALL);
	                ItemMeta fireMeta = villagerItem.getItemMeta();
	                fireMeta.setDisplayName(ChatColor.RED + "§lFire");
	                fireItem.setItemMeta(fireMeta);
	                
	                ItemStack cloudsItem = new ItemStack(Material.COAL);
	                ItemMeta cloudsMeta = cloudsItem.getItemMeta();
	                cloudsMeta.setDisplayName(ChatColor.DARK_GRAY + "§lClouds");
	                cloudsItem.setItemMeta(cloudsMeta);
	                
	                ItemStack angryItem = new ItemStack(Material.ANVIL);
	                ItemMeta angryMeta = angryItem.getItemMeta();
	                angryMeta.setDisplayName(ChatColor.DARK_AQUA + "§lAngry villigar");
	                angryItem.setItemMeta(angryMeta);
	                
	        		ItemStack magicItem = new ItemStack(Material.ENCHANTMENT_TABLE);
	                ItemMeta magicMeta = magicItem.getItemMeta();
	                magicMeta.setDisplayName(ChatColor.DARK_PURPLE + "§lMagic");
	                magicItem.setItemMeta(magicMeta);
	        
	        		ItemStack waterItem = new ItemStack(Material.WATER_BUCKET);
	                ItemMeta waterMeta = waterItem.getItemMeta();
	                waterMeta.setDisplayName(ChatColor.DARK_BLUE + "§lWater");
	                waterItem.setItemMeta(waterMeta);
	      
	        		ItemStack redstoneItem = new ItemStack(Material.REDSTONE);
	                ItemMeta redstoneMeta = redstoneItem.getItemMeta();
	                redstoneMeta.setDisplayName(ChatColor.RED + "§lRedstone");
	                redstoneItem.setItemMeta(redstoneMeta);
	      
	        		ItemStack colorsItem = new ItemStack(Material.YELLOW_FLOWER);
	                ItemMeta colorsMeta = colorsItem.getItemMeta();
	                // The name is built from three bold pieces, each with its own colour.
	                colorsMeta.setDisplayName(ChatColor.YELLOW + "§lCo" + ChatColor.DARK_AQUA + "§llo" + ChatColor.GREEN + "§lrs");
	                colorsItem.setItemMeta(colorsMeta);
	      
	        		ItemStack fireworkItem = new ItemStack(Material.FIREWORK);
	                ItemMeta fireworkMeta = fireworkItem.getItemMeta();
	                fireworkMeta.setDisplayName(ChatColor.GOLD + "§lFireWork");
	                fireworkItem.setItemMeta(fireworkMeta);
	      
	        		ItemStack barrierItem = new ItemStack(Material.BARRIER);
	                ItemMeta barrierMeta = barrierItem.getItemMeta();
	                barrierMeta.setDisplayName(ChatColor.DARK_GREEN + "§lBarrier");
	                barrierItem.setItemMeta(barrierMeta);
	      
	        		ItemStack explosionItem = new ItemStack(Material.TNT);
	                ItemMeta explosionMeta = explosionItem.getItemMeta();
	                explosionMeta.setDisplayName(ChatColor.DARK_GRAY + "§lExplosion");
	                explosionItem.setItemMeta(explosionMeta);
	      
	        		ItemStack critItem = new ItemStack(Material.GLOWSTONE_DUST);
	                ItemMeta critMeta = critItem.getItemMeta();
	                critMeta.setDisplayName(ChatColor.AQUA + "§lCrit");
	                critItem.setItemMeta(critMeta);
	      
	                // For this skull item the damage value picks the kind of head, and SkullType's
	                // ordinal is passed as that value to get a zombie head.
	                ItemStack mobItem = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.ZOMBIE.ordinal());
			        ItemMeta mobMeta = mobItem.getItemMeta();
			        mobMeta.setDisplayName(ChatColor.GREEN + "§lMob");
			        mobItem.setItemMeta(mobMeta);
	      
	        		ItemStack enderItem = new ItemStack(Material.EYE_OF_ENDER);
	                ItemMeta enderMeta = enderItem.getItemMeta();
	                enderMeta.setDisplayName(ChatColor.DARK_BLUE + "§lEnder");
	                enderItem.setItemMeta(enderMeta);
	      
	        		ItemStack removeItem = new ItemStack(Material.REDSTONE_BLOCK);
	                ItemMeta removeMeta = removeItem.getItemMeta();
	                removeMeta.setDisplayName(ChatColor.RED + "§lRemove all your particles");
	                removeItem.setItemMeta(removeMeta);
	                
			          
	        
	        // The icons form three rows of five at columns 2 to 6: 11–15 in row 1, 20–24 in row 2
	        // and 29–33 in row 3 (for example 29 = 3×9 + 2). The remove button sits alone at 40 =
	        // 4×9 + 4, the centre of the bottom row.
	        inv.setItem(11, heartsItem);
	        
	        inv.setItem(12, villagerItem);
	        
	        inv.setItem(13, fireItem);
	        
	        inv.setItem(14,  cloudsItem);
	      
	        inv.setItem(15, angryItem);
	      
	        inv.setItem(20, magicItem);
	       
	        inv.setItem(21, waterItem);
	        
	        inv.setItem(22, redstoneItem);
	        
	        inv.setItem(23, colorsItem);
	  
	        inv.setItem(24, fireworkItem);
	        
	        inv.setItem(29, barrierItem);
	        
	        inv.setItem(30, explosionItem);
	        
	        inv.setItem(31, critItem);
	        
	        inv.setItem(32, mobItem);
	        
	        inv.setItem(33, enderItem);
	        
	        inv.setItem(40, removeItem);
	      
	        // Opening this inventory replaces the Particle Menu the click came from.
	        p.openInventory(inv);
	        }}	
	 
	  
	  }
	
	
}
