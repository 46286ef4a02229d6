/*
 * On join, blanks the join message when options.block-join-leave-msg is true. If the spawn flag is
 * set or the API's isServer check holds, it also fires a LobbyEnterEvent with cause JOIN.
 */
package me.QuaroLio.Lobby.Listener;

import me.QuaroLio.Lobby.Config;
import me.QuaroLio.Lobby.Events.LobbyEnterEvent;
import me.QuaroLio.Lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener{

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        if (Config.getConfig().getBoolean("options.block-join-leave-msg")){
            e.setJoinMessage("");
        }
        if (Config.getConfig().getBoolean("spawn") || Main.instance.api.isServer()){
            // Scheduled one tick later (the last argument), so enter listeners run only after the
            // join event has finished dispatching.
            Bukkit.getScheduler().runTaskLater(Main.instance, new Runnable() {
                @Override
                public void run() {
                    Bukkit.getPluginManager().callEvent(new LobbyEnterEvent(e.getPlayer(), LobbyEnterEvent.JoinCause.JOIN));
                }
            }, 1);
        }
    }
}
