// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

// The player and a cancel flag (used by the Cancellable ones).
public abstract class PlayerEvent extends Event {
	private final Player player;
	private boolean cancelled;

	protected PlayerEvent(Player player) {this.player = player;}

	public Player getPlayer() {return player;}
	public boolean isCancelled() {return cancelled;}
	public void setCancelled(boolean cancel) {cancelled = cancel;}
}
