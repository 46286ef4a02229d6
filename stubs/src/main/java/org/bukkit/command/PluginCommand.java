// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.command;

import java.util.List;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {
	private final Plugin plugin;
	private CommandExecutor executor;

	public PluginCommand(String name, List<String> aliases, Plugin plugin) {super(name, aliases); this.plugin = plugin;}

	/**
	 * Keeps null, where Bukkit then uses the owning plugin.
	 */
	public void setExecutor(CommandExecutor executor) {this.executor = executor;}
	public CommandExecutor getExecutor() {return executor;}
	public Plugin getPlugin() {return plugin;}
}
