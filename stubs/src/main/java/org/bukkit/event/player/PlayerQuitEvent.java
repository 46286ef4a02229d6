// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class PlayerQuitEvent extends PlayerEvent {
	private static final HandlerList handlers = new HandlerList();
	private String message;

	public PlayerQuitEvent(Player player, String message) {super(player); this.message = message;}

	public String getQuitMessage() {return message;}
	public void setQuitMessage(String message) {this.message = message;}
	public HandlerList getHandlers() {return handlers;}
	public static HandlerList getHandlerList() {return handlers;}
}
