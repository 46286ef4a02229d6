// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
	String getName();
	PluginDescriptionFile getDescription();
	File getDataFolder();
	void onEnable();
	void onDisable();
}
