// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.*;

public class PlayerItemHeldEvent extends PlayerEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final int previous, current;

	public PlayerItemHeldEvent(Player player, int previous, int current) {super(player); this.previous = previous; this.current = current;}

	public int getPreviousSlot() {return previous;}
	public int getNewSlot() {return current;}
	public HandlerList getHandlers() {return handlers;}
	public static HandlerList getHandlerList() {return handlers;}
}
