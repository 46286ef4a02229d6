/*
 * Cancels swapping items between main hand and off hand for players the API's isPlayer check
 * counts as in the lobby.
 */
package me.QuaroLio.Lobby.Listener;

import me.QuaroLio.Lobby.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;

public class Listener1_9 implements Listener{

    @EventHandler
    public void onLeftHand(PlayerSwapHandItemsEvent e){
        if (Main.instance.api.isPlayer(e.getPlayer())) e.setCancelled(true);
    }
}
