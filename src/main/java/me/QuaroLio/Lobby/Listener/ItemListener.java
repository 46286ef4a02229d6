/*
 * Stops players whom the API's isPlayer check counts as in the lobby from picking up or dropping
 * items; no config flag or game mode is consulted.
 */
package me.QuaroLio.Lobby.Listener;

import me.QuaroLio.Lobby.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class ItemListener implements Listener {

    @EventHandler
    public void onPickup(PlayerPickupItemEvent e){
        if (Main.instance.api.isPlayer(e.getPlayer())) e.setCancelled(true);
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent e){
        if (Main.instance.api.isPlayer(e.getPlayer())) e.setCancelled(true);
    }

}
