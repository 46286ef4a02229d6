// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.HandlerList;

public class FoodLevelChangeEvent extends EntityEvent {
	private static final HandlerList handlers = new HandlerList();
	/**
	 * The level is fixed here because Bukkit's setFoodLevel is missing.
	 */
	private final int level;

	public FoodLevelChangeEvent(Entity entity, int level) {super(entity); this.level = level;}

	public int getFoodLevel() {return level;}
	public HandlerList getHandlers() {return handlers;}
	public static HandlerList getHandlerList() {return handlers;}
}
