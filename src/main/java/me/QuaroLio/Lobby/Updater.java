package me.QuaroLio.Lobby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import me.QuaroLio.Lobby.Language.Messages;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Asks the update server (update-url followed by the product id) for the newest version, off the
 * main thread, and tells the console when it differs from the running one. A failed check is
 * written to errors.txt.
 */
public class Updater {
	
	/**
	 * Checks the plugin itself, by the name and version of its plugin.yml.
	 */
	public Updater(JavaPlugin plugin, int id) {
		this(plugin.getDescription().getVersion(), plugin.getDescription().getName(), plugin, id);
	}
	
	public Updater(final String version, final String name, JavaPlugin plugin, final int id) {
		new BukkitRunnable() {
			public void run() {
				try {
					URL url = new URL(Config.getConfig().getString("update-url") + id);
					BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8));
					String newest = reader.readLine().trim();
					reader.close();
					if (!newest.equals(version)) {
						Bukkit.getConsoleSender().sendMessage(Main.instance.prefix + Messages.msg("update")
								.replace("%m", name).replace("%v", version).replace("%n", newest));
					}
				} catch (IOException e) {
					Main.instance.logError(e);
				}
			}
		}.runTaskAsynchronously(plugin);
	}
	
}
