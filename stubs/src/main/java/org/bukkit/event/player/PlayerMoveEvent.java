// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.*;

public class PlayerMoveEvent extends PlayerEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final Location from, to;

	public PlayerMoveEvent(Player player, Location from, Location to) {super(player); this.from = from; this.to = to;}

	public Location getFrom() {return from;}
	public Location getTo() {return to;}
	public HandlerList getHandlers() {return handlers;}
	public static HandlerList getHandlerList() {return handlers;}
}
