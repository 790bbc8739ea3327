package ryan;

import org.bukkit.event.Listener;

// Registered in Main.onEnable beside InventoryClick. Nothing yet says what the Advanced Particles item opens.
public class InventoryClick2 implements Listener {
}
