/*
 * Models a per-player lobby setting shown as an inventory item, either an on/off switch or a cycle
 * through a fixed list of string options. When MySQL is active, values live in the lb_settings
 * table and are read through a per-player cache; otherwise they live in the config under
 * "settings.<uuid>.<name>". Boolean settings store "true" or "false", and string settings store
 * the index of the chosen option. change works out the next value, fires a
 * LobbySettingChangeEvent, and writes the value only if no listener cancelled the event.
 */
package me.QuaroLio.Lobby.Module;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import me.QuaroLio.Lobby.Events.LobbySettingChangeEvent;
import me.QuaroLio.Lobby.Item;
import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.Main;
import me.QuaroLio.Lobby.SimpleConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Setting {
	
	public static enum SettingType {
		BOOLEAN,
		STRING;
	}

	private String name;
	private String desc;
	private Material material;
	private SimpleConfig cfg;
	private SettingType type;
	private String perm;
	private List<String> stringOptions;

	/**
	 * Maps a player to the raw stored value, or "" when no row exists or the query fails; entries
	 * expire 20 minutes after being loaded or refreshed.
	 */
	private LoadingCache<Player, String> sqlcache;

	public Setting(String name, String desc, Material material, SimpleConfig cfg) {
		this.name = name;
		this.desc = desc;
		this.material = material;
		this.cfg = cfg;
		// This constructor always makes a boolean setting, and stringOptions stays unset.
		this.type = SettingType.BOOLEAN;

		this.sqlcache = CacheBuilder.newBuilder().expireAfterWrite(20, TimeUnit.MINUTES).build(new CacheLoader<Player, String>() {
			@Override
			public String load(Player p) throws ReflectiveOperationException {
				// "" means "nothing stored", which every reader treats like a missing value.
				String value = "";
				// Closing the statement closes its result set too, also when the query fails.
				try (PreparedStatement st = MySQL.con.prepareStatement("SELECT value FROM lb_settings WHERE player = ? AND setting = ?")) {
					st.setString(1, p.getUniqueId().toString());
					st.setString(2, name);
					ResultSet rs = st.executeQuery();
					// If several rows match, the value from the last row read wins.
					while (rs.next()) {
						value = rs.getString(1);
					}
					rs.close();
					return value;
				} catch (SQLException e) {
					// A failed query is logged and yields "", so readers fall back to their
					// defaults.
					Main.instance.logError(e);
				}
				return value;
			}
		});
	}

	/**
	 * Makes a string setting; a null list throws NullPointerException and an empty list throws, so
	 * option 0 always exists later as the default.
	 */
	public Setting(String name, String desc, Material material, SimpleConfig cfg, List<String> strOptions) throws Exception {
		if (strOptions == null) {
			throw new NullPointerException();
		}
		if (strOptions.isEmpty()) {
			throw new Exception("The array can't be empty");
		}
		this.name = name;
		this.desc = desc;
		this.material = material;
		this.cfg = cfg;
		this.type = SettingType.STRING;
		this.stringOptions = strOptions;

		// Same loader as in the boolean constructor; only the stored value differs in meaning,
		// here an option index.
		this.sqlcache = CacheBuilder.newBuilder().expireAfterWrite(20, TimeUnit.MINUTES).build(new CacheLoader<Player, String>() {
			@Override
			public String load(Player p) throws ReflectiveOperationException {
				String value = "";
				// Closing the statement closes its result set too, also when the query fails.
				try (PreparedStatement st = MySQL.con.prepareStatement("SELECT value FROM lb_settings WHERE player = ? AND setting = ?")) {
					st.setString(1, p.getUniqueId().toString());
					st.setString(2, name);
					ResultSet rs = st.executeQuery();
					while (rs.next()) {
						value = rs.getString(1);
					}
					rs.close();
					return value;
				} catch (SQLException e) {
					Main.instance.logError(e);
				}
				return value;
			}
		});
	}

	public void setPermission(String permission) {
		this.perm = permission;
	}

	public String getName() {
		return this.name;
	}

	public SettingType getType() {
		return this.type;
	}

	public boolean hasPermission(Player p) {
		// With no permission set, every player may use the setting.
		if (perm == null) {
			return true;
		}
		return p.hasPermission(perm);
	}

	public ItemStack getItem(Player p) {
		Item item = new Item(this.material);
		item.setName(name);
		item.setLore(ChatColor.GRAY + desc);
		// Boolean items show enabled or disabled from has; string items show the current option
		// text.
		if (type.equals(SettingType.BOOLEAN)) {
			if (has(p)) {
				item.addLore(ChatColor.GREEN + Messages.msg(p, "enabled"));
			} else {
				item.addLore(ChatColor.RED + Messages.msg(p, "disabled"));
			}
		} else if (type.equals(SettingType.STRING)) {
			item.addLore(ChatColor.DARK_GRAY + getStr(p));
		}
		return item.getItem();
	}

	public ItemStack getItem() {
		Item item = new Item(this.material);
		item.setName(name);
		item.setLore(ChatColor.GRAY + desc);
		return Main.instance.api.fix(null, item.getItem());
	}

	public String getStr(Player p) {
		if (p == null)
			return stringOptions.get(0);
		int index = 0;
		if (MySQL.isActive()) {
			try {
				// A missing or empty stored value keeps index 0, and a cache load failure does
				// too.
				if (sqlcache.get(p) == null || sqlcache.get(p).isEmpty() || sqlcache.get(p).equals("")) {
				} else {
					index = Integer.parseInt(sqlcache.get(p));
				}
			} catch (ExecutionException e) {
			}
		} else {
			index = cfg.getInt("settings." + p.getUniqueId() + "." + name);
		}

		// Fall back to the first option if the stored index is out of range
		if (index >= stringOptions.size()) {
			index = 0;
		}

		return stringOptions.get(index);
	}

	/**
	 * Defaults to true when nothing is stored or the cache load fails; a stored value counts as
	 * enabled only if it is exactly "true".
	 */
	public boolean has(Player p) {
		if (MySQL.isActive()) {
			try {
				if (sqlcache.get(p) == null || sqlcache.get(p).isEmpty() || sqlcache.get(p).equals("")) {
				} else {
					return sqlcache.get(p).equals("true");
				}
			} catch (ExecutionException e) {
				return true;
			}
		} else {
			if (cfg.contains("settings." + p.getUniqueId() + "." + name)) {
				return cfg.getBoolean("settings." + p.getUniqueId() + "." + name);
			}
		}
		return true;
	}

	public void change(Player p) {
		if (type.equals(SettingType.BOOLEAN)) {
			// enabled holds the new value, the inverse of the current one: e.g. current true gives
			// enabled false, so the event gets old true and new false.
			boolean enabled = true;
			if (has(p)) {
				enabled = false;
			}
			LobbySettingChangeEvent lbce = new LobbySettingChangeEvent(p, this, !enabled, enabled);
			Bukkit.getPluginManager().callEvent(lbce);

			if (!lbce.isCancelled()) {
				if (MySQL.isActive()) {
					try {
						// An empty cached value means no row exists yet, so one is inserted;
						// otherwise the existing row is updated.
						if (sqlcache.get(p) == null || sqlcache.get(p).isEmpty() || sqlcache.get(p).equals("")) {
							MySQL.update("INSERT INTO lb_settings (id,player,setting,value) VALUES (NULL,'" + p.getUniqueId().toString() + "','" + name + "','" + enabled + "')");
						} else {
							MySQL.update("UPDATE lb_settings SET value='" + enabled + "' WHERE player = '" + p.getUniqueId().toString() + "' AND setting='" + name + "'");
						}
					} catch (ExecutionException e) {
						Main.instance.logError(e);
					}

					// Reloading the entry makes later reads return the value just written instead
					// of the cached one.
					sqlcache.refresh(p);
				} else {
					cfg.set("settings." + p.getUniqueId() + "." + name, enabled);
					// The config is written to disk right away so the change persists.
					cfg.saveConfig();
				}
			}
		} else if (type.equals(SettingType.STRING)) {
			int oldIndex;

			if (MySQL.isActive()) {
				// Under MySQL the old index is found by looking up the current option text, so
				// with duplicate texts the first match is used.
				oldIndex = stringOptions.indexOf(getStr(p));
			} else if (cfg.contains("settings." + p.getUniqueId() + "." + name)) {
				oldIndex = cfg.getInt("settings." + p.getUniqueId() + "." + name);
			} else {
				oldIndex = 0;
			}
			// As in getStr, a stored index past the options falls back to the first one.
			if (oldIndex >= stringOptions.size()) {
				oldIndex = 0;
			}

			// Steps to the next option and wraps: with 3 options, index 2 becomes 3, which resets
			// to 0.
			int newIndex = oldIndex + 1;
			if (newIndex >= stringOptions.size()) {
				newIndex = 0;
			}

			LobbySettingChangeEvent lbce = new LobbySettingChangeEvent(p, this, stringOptions.get(oldIndex), stringOptions.get(newIndex));
			Bukkit.getPluginManager().callEvent(lbce);
			if (!lbce.isCancelled()) {
				if (MySQL.isActive()) {
					try {
						// Same insert-or-update as the boolean case, storing the index as text,
						// e.g. "1".
						if (sqlcache.get(p) == null || sqlcache.get(p).isEmpty() || sqlcache.get(p).equals("")) {
							MySQL.update("INSERT INTO lb_settings (id,player,setting,value) VALUES (NULL,'" + p.getUniqueId().toString() + "','" + name + "','" + newIndex + "')");
						} else {
							MySQL.update("UPDATE lb_settings SET value='" + newIndex + "' WHERE player = '" + p.getUniqueId().toString() + "' AND setting='" + name + "'");
						}
					} catch (ExecutionException e) {
						Main.instance.logError(e);
					}

					sqlcache.refresh(p);
				} else {
					// The config keeps the index as a number, which getStr reads back with getInt.
					cfg.set("settings." + p.getUniqueId() + "." + name, newIndex);
					cfg.saveConfig();
				}
			}
		}
	}
}
