// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
	String getName();
	boolean hasPermission(String name);
}
