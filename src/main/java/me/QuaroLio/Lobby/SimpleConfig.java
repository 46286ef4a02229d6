package me.QuaroLio.Lobby;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One YAML file of the plugin with dotted paths. A key can carry a comment, written as "# text"
 * lines above the key, and read back from the file, so it stays through later saves.
 */
public class SimpleConfig {
	
	private File file;
	private YamlConfiguration config;
	private HashMap<String, String> comments = new HashMap<String, String>();
	
	public SimpleConfig(File file) {
		this.file = file;
		reloadConfig();
	}
	
	public boolean contains(String path) {
		return config.contains(path);
	}
	
	public void set(String path, Object value) {
		config.set(path, value);
	}
	
	public void set(String path, Object value, String comment) {
		set(path, value);
		comments.put(path, comment);
	}
	
	public boolean getBoolean(String path) {
		return config.getBoolean(path);
	}
	
	public String getString(String path) {
		return config.getString(path);
	}
	
	public int getInt(String path) {
		return config.getInt(path);
	}
	
	public double getDouble(String path) {
		return config.getDouble(path);
	}
	
	public ConfigurationSection getConfigurationSection(String path) {
		return config.getConfigurationSection(path);
	}
	
	/**
	 * Re-reads the file into this object, so everyone holding it sees the new values.
	 */
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(file);
		comments.clear();
		ArrayList<String> keys = new ArrayList<String>();
		String comment = null;
		try {
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				if (line.trim().startsWith("#")) {
					String text = line.trim().substring(1).trim();
					comment = (comment == null ? text : comment + "\n" + text);
					continue;
				}
				// The comment lines right above a key belong to it.
				String path = path(line, keys);
				if (path != null && comment != null) comments.put(path, comment);
				comment = null;
			}
		} catch (IOException e) {
			Main.instance.logError(e);
		}
	}
	
	public void saveConfig() {
		StringBuilder out = new StringBuilder();
		ArrayList<String> keys = new ArrayList<String>();
		for (String line : config.saveToString().split("\n")) {
			String path = path(line, keys);
			if (path != null && comments.containsKey(path)) {
				String indent = line.substring(0, line.indexOf(line.trim()));
				for (String text : comments.get(path).split("\n")) {
					out.append(indent + "# " + text + "\n");
				}
			}
			out.append(line + "\n");
		}
		try {
			Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			Main.instance.logError(e);
		}
	}
	
	/**
	 * Gives the dotted path of a "key:" line, or null for any other line. keys holds the lines
	 * above as "indent:key" and drops those that are not parents of this line.
	 */
	private static String path(String line, ArrayList<String> keys) {
		String text = line.trim();
		if (text.isEmpty() || text.startsWith("-") || !text.contains(":")) return null;
		int indent = line.indexOf(text);
		while (!keys.isEmpty()) {
			String last = keys.get(keys.size() - 1);
			if (Integer.parseInt(last.substring(0, last.indexOf(':'))) < indent) break;
			keys.remove(keys.size() - 1);
		}
		keys.add(indent + ":" + text.substring(0, text.indexOf(':')).replace("'", "").replace("\"", ""));
		String path = "";
		for (String key : keys) {
			path += (path.isEmpty() ? "" : ".") + key.substring(key.indexOf(':') + 1);
		}
		return path;
	}
	
}
