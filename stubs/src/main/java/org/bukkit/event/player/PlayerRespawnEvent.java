// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class PlayerRespawnEvent extends PlayerEvent {
	private static final HandlerList handlers = new HandlerList();
	private Location location;

	public PlayerRespawnEvent(Player player, Location location) {super(player); this.location = location;}

	public Location getRespawnLocation() {return location;}
	public void setRespawnLocation(Location location) {this.location = location;}
	public HandlerList getHandlers() {return handlers;}
	public static HandlerList getHandlerList() {return handlers;}
}
