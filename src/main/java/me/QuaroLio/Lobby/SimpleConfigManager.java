package me.QuaroLio.Lobby;

import java.io.File;
import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Hands out the SimpleConfigs of the files in the plugin's data folder.
 */
public class SimpleConfigManager {
	
	private JavaPlugin plugin;
	
	public SimpleConfigManager(JavaPlugin plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * The data folder and the file are created when they are missing.
	 */
	public SimpleConfig getNewConfig(String fileName) {
		File file = new File(plugin.getDataFolder(), fileName);
		try {
			plugin.getDataFolder().mkdirs();
			file.createNewFile();
		} catch (IOException e) {
			Main.instance.logError(e);
		}
		return new SimpleConfig(file);
	}
	
}
