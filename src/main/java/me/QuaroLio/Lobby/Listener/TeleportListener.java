/*
 * Fires lobby enter and leave events for teleports and respawns. A teleport fires a leave event
 * with cause TELEPORT only when it crosses from a lobby location to a non-lobby one and the player
 * is counted as in the lobby. It fires an enter event only for the reverse crossing by a player
 * not yet counted. A respawn at a lobby location always fires an enter event with cause RESPAWN,
 * whatever the player's current membership.
 */
package me.QuaroLio.Lobby.Listener;

import me.QuaroLio.Lobby.Events.LobbyEnterEvent;
import me.QuaroLio.Lobby.Events.LobbyLeaveEvent;
import me.QuaroLio.Lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

public class TeleportListener implements Listener{

    @EventHandler
    public void onEvent(PlayerTeleportEvent e){
        if (Main.instance.api.isLocation(e.getFrom()) && !Main.instance.api.isLocation(e.getTo())){
            if (Main.instance.api.isPlayer(e.getPlayer())){
                Bukkit.getPluginManager().callEvent(new LobbyLeaveEvent(e.getPlayer(), LobbyLeaveEvent.ExitCause.TELEPORT));
            }
        }
        if (Main.instance.api.isLocation(e.getTo()) && !Main.instance.api.isLocation(e.getFrom())){
            if (!Main.instance.api.isPlayer(e.getPlayer())){
                Bukkit.getPluginManager().callEvent(new LobbyEnterEvent(e.getPlayer(), LobbyEnterEvent.JoinCause.TELEPORT));
            }
        }
    }

    @EventHandler
    public void onRespawn(PlayerRespawnEvent e){
        if (Main.instance.api.isLocation(e.getRespawnLocation())){
            Bukkit.getPluginManager().callEvent(new LobbyEnterEvent(e.getPlayer(), LobbyEnterEvent.JoinCause.RESPAWN));
        }
    }
}
