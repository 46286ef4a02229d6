// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	CommandSender getConsoleSender();
	Collection<? extends Player> getOnlinePlayers();
	PluginManager getPluginManager();
	BukkitScheduler getScheduler();
	World getWorld(String name);
	String getVersion();
	Inventory createInventory(InventoryHolder owner, int size, String title);
}
