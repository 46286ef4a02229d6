// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

// What plugin.yml says: name, version, main class and the commands with their aliases.
public class PluginDescriptionFile {
	private final String name, version, main;
	private final Map<String, List<String>> commands = new LinkedHashMap<>();

	public PluginDescriptionFile(InputStream yml) {
		Map<?, ?> m = (Map<?, ?>) new Yaml(new SafeConstructor()).load(yml);
		name = String.valueOf(m.get("name"));
		version = String.valueOf(m.get("version"));
		main = String.valueOf(m.get("main"));
		Object cmds = m.get("commands");
		if (cmds instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) cmds).entrySet()) {
				List<String> aliases = new ArrayList<>();
				Object a = e.getValue() instanceof Map ? ((Map<?, ?>) e.getValue()).get("aliases") : null;
				if (a instanceof List) for (Object o : (List<?>) a) aliases.add(String.valueOf(o));
				else if (a != null) aliases.add(a.toString());
				commands.put(String.valueOf(e.getKey()), aliases);
			}
		}
	}

	public String getName() {return name;}
	public String getVersion() {return version;}
	public String getMain() {return main;}
	public Map<String, List<String>> getCommands() {return commands;}
}
