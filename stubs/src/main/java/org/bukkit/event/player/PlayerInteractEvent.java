// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final Action action;
	private final ItemStack item;
	private final Block block;
	private Event.Result useBlock = Event.Result.DEFAULT;

	public PlayerInteractEvent(Player player, Action action, ItemStack item, Block block) {
		super(player);
		this.action = action;
		this.item = item;
		this.block = block;
	}

	public Action getAction() {return action;}
	public Block getClickedBlock() {return block;}
	public ItemStack getItem() {return item;}
	/**
	 * The result is only stored: nothing reads it and the cancel flag stays separate, while Bukkit
	 * ties isCancelled to this result.
	 */
	public void setUseInteractedBlock(Event.Result use) {useBlock = use;}
	public HandlerList getHandlers() {return handlers;}
	public static HandlerList getHandlerList() {return handlers;}
}
