/*
 * Serves as the plugin's entry point: onEnable wires everything in a fixed order, and onDisable
 * tells listeners that players are leaving. Startup stores the static instance, loads config,
 * messages and sounds, builds the chat prefix, creates the LobbyAPI, registers the /lobby command,
 * optionally connects to MySQL, loads modules, and adds the language setting and settings item.
 * Only after those steps are the API's items copied into the sort categories, the updater started
 * and listeners registered. Players already in the lobby get an enter event so a reload looks like
 * a fresh join. logError and logModule append diagnostics to text files in the plugin's data
 * folder.
 */
package me.QuaroLio.Lobby;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.QuaroLio.Lobby.Commands.LobbyCMD;
import me.QuaroLio.Lobby.Events.LobbyEnterEvent;
import me.QuaroLio.Lobby.Events.LobbyLeaveEvent;
import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.Listener.BuildListener;
import me.QuaroLio.Lobby.Listener.ChatListener;
import me.QuaroLio.Lobby.Listener.DamageListener;
import me.QuaroLio.Lobby.Listener.ExplosionListener;
import me.QuaroLio.Lobby.Listener.FoodListener;
import me.QuaroLio.Lobby.Listener.InteractListener;
import me.QuaroLio.Lobby.Listener.InventoryListener;
import me.QuaroLio.Lobby.Listener.ItemListener;
import me.QuaroLio.Lobby.Listener.JoinListener;
import me.QuaroLio.Lobby.Listener.Listener1_9;
import me.QuaroLio.Lobby.Listener.MoveListener;
import me.QuaroLio.Lobby.Listener.QuitListener;
import me.QuaroLio.Lobby.Listener.ScrollListener;
import me.QuaroLio.Lobby.Listener.SettingsListener;
import me.QuaroLio.Lobby.Listener.TeleportListener;
import me.QuaroLio.Lobby.Module.LobbyAPI;
import me.QuaroLio.Lobby.Module.Module;
import me.QuaroLio.Lobby.Module.ModuleLoader;
import me.QuaroLio.Lobby.Module.MySQL;
import me.QuaroLio.Lobby.Module.Sounds;
import me.QuaroLio.Lobby.Sort.SortManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
		
	public static Main instance;
	public String prefix;
	public LobbyAPI api;
	public ClassLoader cl;
	
	@Override
	public void onEnable() {
		// Must come first: Config.load builds its manager from Main.instance.
		instance = this;
		Config.load();
		Messages.load();	
		Sounds.load();
		
		// The § codes are Minecraft chat colour codes; with the prefix off, messages just start in
		// gray.
		if(Config.getConfig().getBoolean("prefix")) {
			prefix = "§8[§6Lobby§8] §7";
		}else{
			prefix = "§7";
		}
		
		api = new LobbyAPI();
		cl = getClassLoader();
		
		PluginCommand cmd = getCommand("lobby");
		
		cmd.setDescription(prefix + "/lb help");
		cmd.setUsage(prefix + "/lb help");
		cmd.setExecutor(new LobbyCMD());
		
		// Connection or table errors go to errors.txt and startup continues without the database.
		if(Config.getConfig().getBoolean("mysql.enable")) {
			try {
				MySQL.connect(
						Config.getConfig().getString("mysql.host"), 
						Config.getConfig().getString("mysql.user"),
						Config.getConfig().getString("mysql.pass"), 
						Config.getConfig().getString("mysql.database"), 
						Config.getConfig().getInt("mysql.port")
						);
				
				// One row per player and setting, all stored as strings of up to 50 characters.
				MySQL.createTable("lb_settings", "id MEDIUMINT NOT NULL AUTO_INCREMENT,"
						+ "player VARCHAR(50) NOT NULL, "
						+ "setting VARCHAR(50) NOT NULL,"
						+ "value VARCHAR(50) NOT NULL,"
						+ "PRIMARY KEY (id)");

				Bukkit.getConsoleSender().sendMessage(prefix + Messages.msg("sqlenabled"));
			} catch (ClassNotFoundException | SQLException e) {
				logError(e);
			}
		}
		
		// This reads through JavaPlugin.getConfig(), Bukkit's own handle on config.yml, not
		// through Config.getConfig().
		if(getConfig().getBoolean("modules")) {
			try {
				ModuleLoader.load();
			} catch (Exception e) {
				logError(e);
			}
		}
		
		// The setting is added before the count check below, so when it succeeds and settings-item
		// is true, the settings item is always created.
		try {
			List<String> list = new ArrayList<String>();
			list.add("Auto");
			list.add("English");
			list.add("Deutsch");
			api.addSetting("Sprache/Language", "%lang%:langsetting", Material.PAPER, list);
		} catch (Exception e) {
			logError(e);
		}

		if( (api.getSettings() > 0 ) && Config.getConfig().getBoolean("settings-item")) {
			Item i = new Item(Material.PAPER);
			i.setName("%lang%:settings");
			api.addItem(i.getItem(), "/lobby settings");
		}
		
		// toArray copies the item lists at this point, so only items added by modules and the
		// settings item up to now appear in the two categories.
		SortManager.add("lobby", api.getItems().toArray(new ItemStack[api.getItems().size()]), "Lobby", Material.GOLD_BLOCK);
		SortManager.add("settings", api.getSettingItems().toArray(new ItemStack[api.getSettingItems().size()]), "Settings", Material.PAPER);

		new Updater(this, 8);
		
		loadListener();
		
		// After a reload, players standing in the lobby area get a LobbyEnterEvent with cause
		// RESTART, matching the leave events sent in onDisable.
		for(Player p : Bukkit.getOnlinePlayers()) {
			if(api.isLocation(p.getLocation())) {
				Bukkit.getPluginManager().callEvent(new LobbyEnterEvent(p, LobbyEnterEvent.JoinCause.RESTART));
			}
		}

	}


	@Override
	public void onDisable() {
		// Unlike onEnable, this checks whether the API tracks the player, not where they stand.
		for(Player p : Bukkit.getOnlinePlayers()) {
			if(api.isPlayer(p)) {
				Bukkit.getPluginManager().callEvent(new LobbyLeaveEvent(p, LobbyLeaveEvent.ExitCause.RESTART));
			}
		}
	}
	
	private void loadListener() {
		PluginManager pm = Bukkit.getPluginManager();
		
		pm.registerEvents(new BuildListener(), this);
		pm.registerEvents(new ChatListener(), this);
		pm.registerEvents(new DamageListener(), this);
		pm.registerEvents(new ExplosionListener(), this);
		pm.registerEvents(new FoodListener(), this);
		pm.registerEvents(new InteractListener(), this);
		pm.registerEvents(new InventoryListener(), this);
		pm.registerEvents(new ItemListener(), this);
		pm.registerEvents(new JoinListener(), this);
		pm.registerEvents(new MoveListener(), this);
		pm.registerEvents(new QuitListener(), this);
		pm.registerEvents(new ScrollListener(), this);
		pm.registerEvents(new SettingsListener(), this);
		pm.registerEvents(new TeleportListener(), this);
		
		// The server class's package name carries the build version, so the extra listener is
		// registered only on servers whose package contains 1_9.
		if(Bukkit.getServer().getClass().getPackage().getName().contains("1_9")) {
			Bukkit.getPluginManager().registerEvents(new Listener1_9(), this);
		}
	}
	
	
	/**
	 * Appends one report per error: plugin and server version, date and time, installed plugins,
	 * loaded modules and the stack trace. If writing fails, the IOException is printed to the
	 * console instead. getMonth counts from 0 and getYear from 1900, hence the offsets.
	 */
	public void logError(Exception e) {
		try {
			System.out.println("An error occured! Writing it into the plugins/Lobby/errors.txt");
			
			File error = new File(getDataFolder(), "errors.txt");
			FileWriter fw = new FileWriter(error, true);
			PrintWriter pw = new PrintWriter(fw);
			pw.write("<-- System-data -->");
			pw.write("\nVersion: " + getDescription().getVersion());
			pw.write("\nServerversion: " + Bukkit.getVersion());
			
			Date d = new Date();
			pw.write("\nDate: " + d.getDate() + "." + (d.getMonth() + 1) + "." + (d.getYear() + 1900));
			pw.write("\nTime: " + d.getHours() + ":" + d.getMinutes() + ":" + d.getSeconds());
			
			pw.write("\nInstalled Plugins: " + Bukkit.getPluginManager().getPlugins().length + "\n|---|\n");
			String plugins = "";
			for(Plugin p : Bukkit.getPluginManager().getPlugins()) {
				plugins += p.getName() + ", ";
			}
			// Cuts the trailing ", ". The list is never empty here, since this plugin is among the
			// loaded ones.
			plugins = plugins.substring(0, plugins.length()-2);
			pw.write(plugins);
			
			pw.write("\nActive Modules: " + ModuleLoader.modules.size() + "\n|---|");
			String modules = "";
			for(Module m : ModuleLoader.modules) {
				modules += m.getName() + " v" + m.getVersion() + ", ";
			}
			// The module list can be empty, unlike the plugin list, so the cut is guarded.
			if(modules.length() > 2) {
				modules = modules.substring(0, modules.length()-2);
			}
			pw.write(modules);
			pw.write("\n|---|");
			
			pw.write("\n<<<ERROR-MESSAGE>>>\n");
			e.printStackTrace(pw);
			pw.write("\n\n");
			pw.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
	}
	
	/**
	 * Does nothing unless log-modules is true. A message starting with a newline gets no
	 * timestamp, so callers can write separator lines, and each message ends with a newline. Write
	 * errors are handed to logError.
	 */
	public void logModule(String s) {
		if(!Config.getConfig().getBoolean("log-modules"))
			return;
		try {
			File mlog = new File(getDataFolder(), "module_log.txt");
			FileWriter fw = new FileWriter(mlog, true);
			PrintWriter pw = new PrintWriter(fw);
			
			Date d = new Date();
			
			if(!s.startsWith("\n"))
				pw.write("[" + d.getHours() + ":" + d.getMinutes() + ":" + d.getSeconds() + " " + d.getDate() + "." + (d.getMonth() + 1) + "." + (d.getYear() + 1900) + "] ");
			pw.write(s + "\n");
			pw.close();
		}catch(Exception e) {
			logError(e);
		}
	}
	
	
}
