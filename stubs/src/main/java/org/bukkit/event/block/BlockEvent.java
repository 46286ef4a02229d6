// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;

/**
 * Unlike Bukkit's BlockEvent, this one also holds the player and a cancel flag.
 */
public abstract class BlockEvent extends Event implements Cancellable {
	private final Block block;
	private final Player player;
	private boolean cancelled;

	protected BlockEvent(Block block, Player player) {this.block = block; this.player = player;}

	public Block getBlock() {return block;}
	public Player getPlayer() {return player;}
	public boolean isCancelled() {return cancelled;}
	public void setCancelled(boolean cancel) {cancelled = cancel;}
}
