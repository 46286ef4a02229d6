// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;
	private File dataFolder;
	private ClassLoader classLoader;
	private FileConfiguration config;
	private final List<PluginCommand> commands = new ArrayList<>();

	// Called by PluginClassLoader right after the main class is made.
	final void init(PluginDescriptionFile description, File dataFolder, ClassLoader classLoader) {
		this.description = description;
		this.dataFolder = dataFolder;
		this.classLoader = classLoader;
		for (Map.Entry<String, List<String>> e : description.getCommands().entrySet()) commands.add(new PluginCommand(e.getKey(), e.getValue(), this));
	}

	public String getName() {return description.getName();}
	public PluginDescriptionFile getDescription() {return description;}
	public File getDataFolder() {return dataFolder;}
	protected final ClassLoader getClassLoader() {return classLoader;}

	/** config.yml of the data folder, read by the first call. */
	public FileConfiguration getConfig() {
		if (config == null) config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}

	/** The command with this name or alias. */
	public PluginCommand getCommand(String name) {
		for (PluginCommand c : commands) {
			if (c.getName().equalsIgnoreCase(name)) return c;
			for (String a : c.getAliases()) if (a.equalsIgnoreCase(name)) return c;
		}
		return null;
	}

	public void onEnable() {}
	public void onDisable() {}
}
