// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.command;

import java.util.*;

/**
 * Unlike Bukkit's Command, this class is not abstract and has no execute method.
 */
public class Command {
	private final String name;
	private final List<String> aliases;
	private String description = "", usage = "/<command>";

	protected Command(String name, List<String> aliases) {
		this.name = name;
		this.aliases = new ArrayList<>(aliases);
	}

	public String getName() {return name;}
	public List<String> getAliases() {return new ArrayList<>(aliases);}
	public String getUsage() {return usage;}

	public Command setDescription(String description) {
		this.description = description;
		return this;
	}

	public Command setUsage(String usage) {
		this.usage = usage;
		return this;
	}
}
