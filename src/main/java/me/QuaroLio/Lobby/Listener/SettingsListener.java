/*
 * Handles left clicks in the inventory whose name equals the player's "settings-inv" message.
 * Every such click is cancelled. If the clicked item's display name maps through the API to a
 * Setting, that setting is changed for the player and the settings inventory is reopened.
 */
package me.QuaroLio.Lobby.Listener;

import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.Main;
import me.QuaroLio.Lobby.Module.LobbyAPI;
import me.QuaroLio.Lobby.Module.Setting;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class SettingsListener implements Listener{

    @EventHandler
    public void onClick(InventoryClickEvent e){
        if (e.getWhoClicked() instanceof Player && e.isLeftClick()){
            Player p = (Player) e.getWhoClicked();
            Inventory inv = e.getInventory();
            if (inv.getName().equals(Messages.msg(p, "settings-inv"))){
                e.setCancelled(true);
                LobbyAPI api = Main.instance.api;
                if (notNull(e.getCurrentItem())){
                    // The lookup uses the raw display name with colour codes intact.
                    Setting s = api.getSetting(e.getCurrentItem().getItemMeta().getDisplayName());
                    if (s != null) {
                        s.change(p);
                        // Reopening rebuilds the inventory after the change; unknown names leave
                        // it as it was.
                        api.openSettings(p);
                    }
                }


            }
        }
    }

    /**
     * True only when the item, its meta and its display name all exist, which the lookup needs.
     */
    private boolean notNull(ItemStack i){
        if (i != null && i.getItemMeta() != null && i.getItemMeta().getDisplayName() != null) return true;
        return false;
    }
}
