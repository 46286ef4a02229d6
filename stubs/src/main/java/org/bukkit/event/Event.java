// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event;

public abstract class Event {
	public abstract HandlerList getHandlers();

	public enum Result {DENY, DEFAULT, ALLOW}
}
