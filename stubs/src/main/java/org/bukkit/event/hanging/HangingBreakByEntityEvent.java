// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.hanging;

import org.bukkit.entity.Entity;
import org.bukkit.event.*;

public class HangingBreakByEntityEvent extends Event implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final Entity hanging, remover;
	private boolean cancelled;

	/**
	 * Bukkit types the hanging entity as Hanging and also takes a RemoveCause, which this stub
	 * lacks.
	 */
	public HangingBreakByEntityEvent(Entity hanging, Entity remover) {this.hanging = hanging; this.remover = remover;}

	public Entity getEntity() {return hanging;}
	public Entity getRemover() {return remover;}
	public boolean isCancelled() {return cancelled;}
	public void setCancelled(boolean cancel) {cancelled = cancel;}
	public HandlerList getHandlers() {return handlers;}
	public static HandlerList getHandlerList() {return handlers;}
}
