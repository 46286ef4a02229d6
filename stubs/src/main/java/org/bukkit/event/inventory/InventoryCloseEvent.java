// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.Inventory;

public class InventoryCloseEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	private final Inventory inventory;

	public InventoryCloseEvent(Player player, Inventory inventory) {this.player = player; this.inventory = inventory;}

	/**
	 * Bukkit returns a HumanEntity here, and this stub returns a Player.
	 */
	public Player getPlayer() {return player;}
	public Inventory getInventory() {return inventory;}
	public HandlerList getHandlers() {return handlers;}
	public static HandlerList getHandlerList() {return handlers;}
}
