// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit;

public enum WeatherType {DOWNFALL, CLEAR}
