/*
 * Cancellable event carrying a player, the setting being changed and its old and new values.
 * Unlike the enter and leave events, the constructor does no work, so it is up to the caller to
 * read isCancelled after listeners run.
 */
package me.QuaroLio.Lobby.Events;

import me.QuaroLio.Lobby.Module.Setting;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class LobbySettingChangeEvent extends Event implements Cancellable {
	
	private static final HandlerList handlers = new HandlerList();
	private boolean cancelled;
	private Player p;
	private Setting setting;
	/**
	 * Typed as Object, so listeners cast the values themselves.
	 */
	private Object oldValue, newValue;
	
	public LobbySettingChangeEvent(Player p, Setting setting, Object oldV, Object newV) {
		this.p = p; this.setting = setting; this.oldValue = oldV; this.newValue = newV;
	}
	
	public Player getPlayer() {
		return p;
	}
	
	public Setting getSetting() {
		return setting;
	}
	
	public Object getOldValue() {
		return oldValue;
	}
	
	public Object getNewValue() {
		return newValue;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
	
	@Override
    public HandlerList getHandlers() {
        return handlers;
    }
	
	/**
	 * Bukkit looks up this static method alongside getHandlers to register listeners for the
	 * event.
	 */
	public static HandlerList getHandlerList() {
        return handlers;
    }

}
