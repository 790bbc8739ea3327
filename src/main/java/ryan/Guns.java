/*
 * An empty event listener that Main registers when the plugin is enabled.
 */
package ryan;

import org.bukkit.event.Listener;

public class Guns implements Listener{
}
