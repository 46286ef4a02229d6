/*
 * While options.block-damage is true, cancels every kind of damage to any entity, players or not,
 * whose location passes the API's isLocation check.
 */
package me.QuaroLio.Lobby.Listener;

import me.QuaroLio.Lobby.Config;
import me.QuaroLio.Lobby.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class DamageListener implements Listener{

    @EventHandler
    public void onDamage(EntityDamageEvent e){
        if (Config.getConfig().getBoolean("options.block-damage")){
            if (Main.instance.api.isLocation(e.getEntity().getLocation())) e.setCancelled(true);
        }
    }

}
