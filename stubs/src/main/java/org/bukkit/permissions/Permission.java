// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.permissions;

public class Permission {
	private final String name;

	public Permission(String name) {this.name = name;}

	public String getName() {return name;}
}
