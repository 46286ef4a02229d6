// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.configuration;

import java.util.*;

// Values by dotted path ("a.b.c"); nested sections are ConfigurationSection values.
public class ConfigurationSection {
	private final Map<String, Object> map = new LinkedHashMap<>();

	/**
	 * Has no default values to fall back on, whereas Bukkit's get returns the section's default
	 * when a path is unset.
	 */
	public Object get(String path) {
		int i = path.indexOf('.');
		if (i < 0) return map.get(path);
		Object o = map.get(path.substring(0, i));
		return o instanceof ConfigurationSection ? ((ConfigurationSection) o).get(path.substring(i + 1)) : null;
	}

	public void set(String path, Object value) {
		int i = path.indexOf('.');
		if (i >= 0) {
			Object o = map.get(path.substring(0, i));
			if (!(o instanceof ConfigurationSection)) {
				if (value == null) return;
				o = new ConfigurationSection();
				map.put(path.substring(0, i), o);
			}
			((ConfigurationSection) o).set(path.substring(i + 1), value);
		} else if (value == null) {
			map.remove(path);
		} else if (value instanceof Map) {
			ConfigurationSection s = new ConfigurationSection();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) s.set(String.valueOf(e.getKey()), e.getValue());
			map.put(path, s);
		} else {
			map.put(path, value);
		}
	}

	public boolean contains(String path) {return get(path) != null;}

	public String getString(String path) {
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	public int getInt(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	public double getDouble(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		Object o = get(path);
		return o instanceof Boolean && (Boolean) o;
	}

	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		for (Map.Entry<String, Object> e : map.entrySet()) {
			keys.add(e.getKey());
			if (deep && e.getValue() instanceof ConfigurationSection) {
				for (String k : ((ConfigurationSection) e.getValue()).getKeys(true)) keys.add(e.getKey() + "." + k);
			}
		}
		return keys;
	}

	public Map<String, Object> getValues(boolean deep) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (String k : getKeys(deep)) m.put(k, get(k));
		return m;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object o = get(path);
		return o instanceof ConfigurationSection ? (ConfigurationSection) o : null;
	}
}
