/*
 * Event for a player leaving the lobby, whose constructor performs the exit. The player is removed
 * from the lobby and cleared, then, when save-inv is on, their saved state is rolled back.
 */
package me.QuaroLio.Lobby.Events;

import me.QuaroLio.Lobby.Config;
import me.QuaroLio.Lobby.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class LobbyLeaveEvent extends Event {

	public enum ExitCause {
		TELEPORT, RESTART, MOVE, QUIT;
	}
	
	private static final HandlerList handlers = new HandlerList();
	private Player p;
	private ExitCause ec;
	
	public LobbyLeaveEvent(Player p, ExitCause ec) {
		this.p = p; this.ec = ec;
		Main.instance.api.removePlayer(p);
		Main.instance.api.clear(p);
		if (Config.getConfig().getBoolean("save-inv")) Main.instance.api.rollback(p);
	}
	
	public Player getPlayer() {
		return p;
	}
	
	public ExitCause getCause() {
		return ec;
	}
	
	@Override
    public HandlerList getHandlers() {
        return handlers;
    }
	
	public static HandlerList getHandlerList() {
        return handlers;
    }

}
