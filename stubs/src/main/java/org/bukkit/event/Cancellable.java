// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();
	void setCancelled(boolean cancel);
}
