// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.inventory;

public interface InventoryHolder {}
