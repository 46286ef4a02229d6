// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {return server;}
	/**
	 * Replaces the server on every call, unlike Bukkit, which throws when a server is already set.
	 */
	public static void setServer(Server s) {server = s;}
	public static CommandSender getConsoleSender() {return server.getConsoleSender();}
	public static Collection<? extends Player> getOnlinePlayers() {return server.getOnlinePlayers();}
	public static PluginManager getPluginManager() {return server.getPluginManager();}
	public static BukkitScheduler getScheduler() {return server.getScheduler();}
	public static World getWorld(String name) {return server.getWorld(name);}
	public static String getVersion() {return server.getVersion();}
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {return server.createInventory(owner, size, title);}
}
