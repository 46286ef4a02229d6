/*
 * If any block an explosion would destroy lies in a lobby area, the whole list is emptied, so no
 * block breaks at all.
 */
package me.QuaroLio.Lobby.Listener;

import me.QuaroLio.Lobby.Main;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class ExplosionListener implements Listener{

    @EventHandler
    public void onExplode(EntityExplodeEvent e){
        for (Block b : e.blockList()){
            if (Main.instance.api.isLocation(b.getLocation())){
                e.blockList().clear();
                // Stops iterating the list that was just emptied.
                break;
            }
        }
    }
}
