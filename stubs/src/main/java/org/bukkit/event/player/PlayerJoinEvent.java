// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class PlayerJoinEvent extends PlayerEvent {
	private static final HandlerList handlers = new HandlerList();
	private String message;

	public PlayerJoinEvent(Player player, String message) {super(player); this.message = message;}

	public String getJoinMessage() {return message;}
	public void setJoinMessage(String message) {this.message = message;}
	public HandlerList getHandlers() {return handlers;}
	public static HandlerList getHandlerList() {return handlers;}
}
