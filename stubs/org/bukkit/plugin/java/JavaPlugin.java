// Stand-in for Bukkit's plug-in base: reads plugin.yml and keeps config.yml in plugins/NAME/.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	/**
	 * Bukkit's JavaPlugin must be built by its plug-in class loader; this one reads plugin.yml
	 * itself, so plain construction works.
	 */
	private final Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	private final File configFile = new File("plugins/" + description.get("name"), "config.yml");
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private FileConfiguration config;

	@SuppressWarnings("unchecked")
	public JavaPlugin() {
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) commands.put(name.toLowerCase(), new Command(name));
	}

	public void onEnable() {}
	public Command getCommand(String name) { return commands.get(name.toLowerCase()); }
	public void saveConfig() { getConfig().save(configFile); }

	public FileConfiguration getConfig() {
		if (config == null) config = new FileConfiguration(configFile, getClass().getClassLoader().getResourceAsStream("config.yml"));
		return config;
	}
}
