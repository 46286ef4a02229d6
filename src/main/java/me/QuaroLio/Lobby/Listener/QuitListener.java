/*
 * Blanks the quit message when options.block-join-leave-msg is true. For players still counted as
 * in the lobby, it fires a LobbyLeaveEvent with cause QUIT, so leave handling also runs on
 * disconnect.
 */
package me.QuaroLio.Lobby.Listener;

import me.QuaroLio.Lobby.Config;
import me.QuaroLio.Lobby.Events.LobbyLeaveEvent;
import me.QuaroLio.Lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener{

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        if (Config.getConfig().getBoolean("options.block-join-leave-msg")){
            e.setQuitMessage("");
        }
        if (Main.instance.api.isPlayer(e.getPlayer())) Bukkit.getPluginManager().callEvent(new LobbyLeaveEvent(e.getPlayer(), LobbyLeaveEvent.ExitCause.QUIT));
    }
}
