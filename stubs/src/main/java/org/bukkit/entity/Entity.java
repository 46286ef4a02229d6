// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {
	private Location location;

	public Entity(Location location) {this.location = location.clone();}

	public Location getLocation() {return location.clone();}

	public World getWorld() {return location.getWorld();}

	/** For the server: moves without an event. */
	public void setLocation(Location location) {this.location = location.clone();}
}
