/*
 * Turns hotbar selection into page navigation for lobby players. Selecting the left or right skull
 * item changes the page number stored under nav.<uuid>.page in the data config. After a change the
 * configs are saved, the API rebuilds the player's items and the held slot is moved. At either end
 * no page changes, and the selection is pushed to a neighbouring slot instead.
 */
package me.QuaroLio.Lobby.Listener;

import me.QuaroLio.Lobby.Config;
import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.ItemStack;

public class ScrollListener implements Listener{

    @EventHandler
    public void onScroll(PlayerItemHeldEvent e){
        Player p = e.getPlayer();
        if (Main.instance.api.isPlayer(p)){
            ItemStack i = p.getInventory().getItem(e.getNewSlot());
            // A missing entry reads as 0, the first page.
            int page = Config.getData().getInt("nav." + p.getUniqueId() + ".page");
            if (i != null && i.getItemMeta() != null && i.getItemMeta().getDisplayName() != null){
                if (isLeft(p, i)){
                    if (page > 0){
                        Config.getData().set("nav." + p.getUniqueId() + ".page", page - 1);
                        Config.saveConfigs();
                        Main.instance.api.reset(p);
                        // Runs after reset so the selection lands on the freshly built hotbar.
                        p.getInventory().setHeldItemSlot(7);
                    }else{
                        p.getInventory().setHeldItemSlot(1);
                    }
                }else if (isRight(p, i)){
                        // The page count comes from the API's full item list for this player, not
                        // from the hotbar.
                        int max = getPages(Main.instance.api.getItems(p).size());
                        // Example: 15 items give 3 pages, numbered 0 to 2; on page 2, 3 < 3 fails
                        // and only the slot moves.
                        if (page + 1 < max){
                            Config.getData().set("nav." + p.getUniqueId() + ".page", page + 1);
                            Config.saveConfigs();
                            Main.instance.api.reset(p);
                            p.getInventory().setHeldItemSlot(1);
                        }else{
                            p.getInventory().setHeldItemSlot(7);
                        }
                    }
                }
            }
        }

    /**
     * Ceiling of i / 7, seven items per page: 14 gives 2, 15 gives 3, 0 gives 0.
     */
    private int getPages(int i){
        if (i % 7 == 0){
            return i / 7;
        }else{
            return (i / 7) + 1;
        }
    }


    private boolean isLeft(Player p, ItemStack i){
        // Matches the skull type and the colour-stripped name, "<- " followed by the player's
        // localised "left" message.
        if (i.getType() == Material.SKULL_ITEM && ChatColor.stripColor(i.getItemMeta().getDisplayName()).equals("<- " + Messages.msg(p, "left"))){
            return true;
        }
        return false;
    }

    private boolean isRight(Player p, ItemStack i){
        if (i.getType() == Material.SKULL_ITEM && ChatColor.stripColor(i.getItemMeta().getDisplayName()).equals(Messages.msg(p, "right") + " ->")){
            return true;
        }
        return false;
    }
}
