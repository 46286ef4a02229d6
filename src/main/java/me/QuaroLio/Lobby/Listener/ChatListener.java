/*
 * Cancels chat from lobby players while options.block-chat is true, unless they hold lb.chat;
 * messages starting with a slash pass, and players outside the lobby are unaffected.
 */
package me.QuaroLio.Lobby.Listener;

import me.QuaroLio.Lobby.Config;
import me.QuaroLio.Lobby.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener{

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e){
        if (Config.getConfig().getBoolean("options.block-chat")){
            if (!e.getPlayer().hasPermission("lb.chat")){
                if (Main.instance.api.isPlayer(e.getPlayer())){
                    if (!e.getMessage().startsWith("/")) e.setCancelled(true);
                }
            }
        }
    }
}
