// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskLater(Plugin plugin, long delay) {Bukkit.getScheduler().runTaskLater(plugin, this, delay);}

	public void runTaskAsynchronously(Plugin plugin) {Bukkit.getScheduler().runTaskAsynchronously(plugin, this);}
}
