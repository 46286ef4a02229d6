// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event;

public enum EventPriority {LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR}
