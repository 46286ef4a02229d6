// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.HandlerList;

public class EntityExplodeEvent extends EntityEvent {
	private static final HandlerList handlers = new HandlerList();
	private final Location location;
	private final List<Block> blocks;

	/**
	 * Bukkit's constructor also takes a yield, which this stub neither stores nor exposes.
	 */
	public EntityExplodeEvent(Entity entity, Location location, List<Block> blocks) {
		super(entity);
		this.location = location;
		this.blocks = blocks;
	}

	public Location getLocation() {return location.clone();}
	public List<Block> blockList() {return blocks;}
	public HandlerList getHandlers() {return handlers;}
	public static HandlerList getHandlerList() {return handlers;}
}
