// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.*;

/**
 * Unlike Bukkit's EntityEvent, this one is Cancellable for every subclass.
 */
public abstract class EntityEvent extends Event implements Cancellable {
	private final Entity entity;
	private boolean cancelled;

	protected EntityEvent(Entity entity) {this.entity = entity;}

	public Entity getEntity() {return entity;}
	public boolean isCancelled() {return cancelled;}
	public void setCancelled(boolean cancel) {cancelled = cancel;}
}
