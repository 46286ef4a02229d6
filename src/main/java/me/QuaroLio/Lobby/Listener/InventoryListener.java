/*
 * Guards lobby players' inventories and drives the sort editor. A click by a lobby player outside
 * creative is cancelled first, and players with lb.sort then get two more paths. Clicking an item
 * in the inventory titled with the "sort" message opens SortManager for that item's material and
 * uncoloured name. An inventory whose first item carries a marker lore line is an editor: clicks
 * past raw slot 0 are allowed again, and on close the remaining contents are saved to the Sort
 * named by its second lore line.
 */
package me.QuaroLio.Lobby.Listener;

import java.util.ArrayList;
import java.util.List;

import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.Main;
import me.QuaroLio.Lobby.Sort.Sort;
import me.QuaroLio.Lobby.Sort.SortManager;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryListener implements Listener{

    @EventHandler
    public void onClick(InventoryClickEvent e){
        if (!(e.getWhoClicked() instanceof Player)) return;
        Player p = (Player) e.getWhoClicked();
        // The editor check below can undo this cancel, so lobby players can still move items in an
        // editor.
        if (Main.instance.api.isPlayer(p) && p.getGameMode() != GameMode.CREATIVE) e.setCancelled(true);
        if (!p.hasPermission("lb.sort")) return;
        if (e.getInventory().getTitle().equals(Messages.msg(p, "sort"))){
            e.setCancelled(true);
            if (e.getCurrentItem() != null){
                Material m = e.getCurrentItem().getType();
                // An item without meta has no display name to look up, so nothing opens.
                if (e.getCurrentItem().getItemMeta() == null) return;
                String name = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
                SortManager.open(p, m, name);
            }
        }
        // Each null check guards the chained lookups down to the lore of the slot-0 marker item.
        if (p.hasPermission("lb.sort") && e.getInventory().getItem(0) != null && e.getInventory().getItem(0).getItemMeta() != null && e.getInventory().getItem(0).getItemMeta().getLore() != null){
            if (e.getInventory().getItem(0).getItemMeta().getLore().get(0).equals("6x03849")){
                // Raw slot 0 stays locked so the marker cannot be moved; higher raw slots include
                // the player's own inventory, so clicks there are re-enabled too.
                if (e.getRawSlot() > 0) e.setCancelled(false);
            }
        }

    }

    @EventHandler
    public void onClose(InventoryCloseEvent e){
        if (!(e.getPlayer() instanceof Player)) return;
        Player p = (Player) e.getPlayer();
        if (p.hasPermission("lb.sort") && e.getInventory().getItem(0) != null && e.getInventory().getItem(0).getItemMeta() != null && e.getInventory().getItem(0).getItemMeta().getLore() != null){
            if (e.getInventory().getItem(0).getItemMeta().getLore().get(0).equals("6x03849")){
                // Lore index 1 holds the sort name; if SortManager knows no such name, nothing is
                // saved.
                String name = e.getInventory().getItem(0).getItemMeta().getLore().get(1);
                ItemStack[] items = getItems(e.getInventory().getContents());
                Sort sort = SortManager.getSort(name);
                if (sort != null) sort.save(items);
            }
        }
    }

    /**
     * Copies each non-empty stack from index 1 on, skipping the marker and closing gaps, so
     * positions are not kept. For example, [marker, null, stone, air, dirt] gives [stone, dirt].
     */
    private static ItemStack[] getItems(ItemStack[] items){
        List<ItemStack> list = new ArrayList<>();
        if (items.length > 0){
            for (int i = 1; i < items.length; i++){
                ItemStack item = items[i];
                if (item != null && item.getType() != Material.AIR) list.add(item);
            }
        }
        return list.toArray(new ItemStack[list.size()]);
    }

}
