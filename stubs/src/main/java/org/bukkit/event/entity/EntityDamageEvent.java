// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.HandlerList;

public class EntityDamageEvent extends EntityEvent {
	private static final HandlerList handlers = new HandlerList();
	/**
	 * This stub has no damage cause and no setDamage, unlike Bukkit's event.
	 */
	private final double damage;

	public EntityDamageEvent(Entity entity, double damage) {super(entity); this.damage = damage;}

	public double getDamage() {return damage;}
	public HandlerList getHandlers() {return handlers;}
	public static HandlerList getHandlerList() {return handlers;}
}
