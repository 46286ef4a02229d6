package me.QuaroLio.Lobby.Module;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * getModule finds implementations listed in ModuleLoader.modules by getName, ignoring case.
 */
public interface Module {
	
	/**
	 * Returns the name of the plugin
	 * @return Name
	 */
	public String getName();
	/**
	 * Returns the version of the plugin
	 * @return Version
	 */
	public String getVersion();
	/**
	 * Called when a module is loaded
	 * @param plugin - The JavaPlugin
	 * @param api - The GermanLobby Api
	 */
	public void load(JavaPlugin plugin, LobbyAPI api);
	/**
	 * Get the product ID
	 * @return The ID
	 */
	public int getProductID();

}
