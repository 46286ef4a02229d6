// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public class YamlConfiguration extends FileConfiguration {
	public String saveToString() {
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		o.setIndent(2);
		String s = new Yaml(o).dump(toMap(this));
		return s.equals("{}\n") ? "" : s;
	}

	private static Map<String, Object> toMap(ConfigurationSection c) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (Map.Entry<String, Object> e : c.getValues(false).entrySet()) {
			Object v = e.getValue();
			m.put(e.getKey(), v instanceof ConfigurationSection ? toMap((ConfigurationSection) v) : v);
		}
		return m;
	}

	public void loadFromString(String contents) {
		for (String k : getKeys(false)) set(k, null);
		Object o = new Yaml(new SafeConstructor()).load(contents);
		// A top level that is not a map loads nothing here, where Bukkit throws
		// InvalidConfigurationException for it.
		if (o instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) set(String.valueOf(e.getKey()), e.getValue());
		}
	}

	/** An empty configuration when the file is missing or not valid YAML (the error is printed). */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		if (file.exists()) {
			try {
				c.loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			} catch (Exception e) {
				System.err.println("Cannot load " + file + ": " + e);
				c = new YamlConfiguration();
			}
		}
		return c;
	}
}
