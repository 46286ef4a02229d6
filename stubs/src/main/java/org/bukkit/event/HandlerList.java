// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.event;

// The PluginManager keeps the handlers itself.
public class HandlerList {}
