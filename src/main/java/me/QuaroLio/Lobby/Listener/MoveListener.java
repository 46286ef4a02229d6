package me.QuaroLio.Lobby.Listener;

import me.QuaroLio.Lobby.Events.LobbyEnterEvent;
import me.QuaroLio.Lobby.Events.LobbyLeaveEvent;
import me.QuaroLio.Lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener implements Listener{

    @EventHandler(priority = EventPriority.HIGH)
    public void onMove(PlayerMoveEvent e){
        // Membership follows position. A lobby player outside every lobby area gets a leave event,
        // and an outsider inside one gets an enter event with cause MOVE.
        if (Main.instance.api.isPlayer(e.getPlayer())){
            if (!Main.instance.api.isLocation(e.getTo())){
                Bukkit.getPluginManager().callEvent(new LobbyLeaveEvent(e.getPlayer(), LobbyLeaveEvent.ExitCause.MOVE));
            }
        }else{
            if (Main.instance.api.isLocation(e.getTo())){
                Bukkit.getPluginManager().callEvent(new LobbyEnterEvent(e.getPlayer(), LobbyEnterEvent.JoinCause.MOVE));
            }
        }
        // Falling to y 0 or below from a lobby area sends the player back to spawn; this runs
        // after the enter and leave checks.
        if (Main.instance.api.isLocation(e.getFrom()) && e.getTo().getY() <= 0){
            Main.instance.api.spawn(e.getPlayer());
        }
    }

}
