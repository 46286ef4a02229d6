// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final Player who;
	private final Inventory top;
	private final int rawSlot;
	private final ItemStack current;
	private final boolean right;
	private boolean cancelled;

	public InventoryClickEvent(Player who, Inventory top, int rawSlot, ItemStack current, boolean right) {
		this.who = who;
		this.top = top;
		this.rawSlot = rawSlot;
		this.current = current;
		this.right = right;
	}

	public Player getWhoClicked() {return who;}
	public Inventory getInventory() {return top;}
	public ItemStack getCurrentItem() {return current;}
	public int getRawSlot() {return rawSlot;}
	/**
	 * Any click that is not right counts as left here, whereas Bukkit derives both from a
	 * ClickType, where a middle click is neither.
	 */
	public boolean isLeftClick() {return !right;}
	public boolean isRightClick() {return right;}
	public boolean isCancelled() {return cancelled;}
	public void setCancelled(boolean cancel) {cancelled = cancel;}
	public HandlerList getHandlers() {return handlers;}
	public static HandlerList getHandlerList() {return handlers;}
}
