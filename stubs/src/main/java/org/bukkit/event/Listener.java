// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event;

public interface Listener {}
