// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.*;

public class AsyncPlayerChatEvent extends PlayerEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	/**
	 * The message is final because Bukkit's setMessage, format and recipients are missing here.
	 */
	private final String message;

	public AsyncPlayerChatEvent(Player player, String message) {super(player); this.message = message;}

	public String getMessage() {return message;}
	public HandlerList getHandlers() {return handlers;}
	public static HandlerList getHandlerList() {return handlers;}
}
