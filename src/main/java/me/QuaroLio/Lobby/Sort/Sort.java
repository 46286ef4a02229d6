/*
 * Keeps one keyed arrangement of items, with their slot positions stored in the shared config
 * under "order.<key>". The constructor loads those positions, open lays the items out in a chest
 * inventory by them, and save records a new arrangement and reloads it.
 */
package me.QuaroLio.Lobby.Sort;

import java.util.ArrayList;

import me.QuaroLio.Lobby.Config;
import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.SimpleConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Sort {
    private final String key;
    private String name;
    private Material material;
    private ItemStack[] items;
    /**
     * Slot for each item, parallel to items; after load it is at least items.length long, and
     * longer when more positions are saved than there are items.
     */
    private Integer[] order;
    private SimpleConfig cfg;

    public Sort(String key, ItemStack[] items){
        this.key = key;
        this.items = items;
        this.cfg = Config.getData();
        load();
    }

    public void load(){
        ArrayList<Integer> list = new ArrayList<>();
        if(cfg.contains("order."+key)){
            for(String s : cfg.getConfigurationSection("order."+key).getKeys(false)){
                list.add(cfg.getInt("order."+key+"."+s));
            }
        }
        // Items without a saved position default to i+1, so two saved values and four items give
        // [saved1, saved2, 3, 4].
        if(list.size() < items.length){
            for(int i = list.size(); i < items.length; i++){
                list.add(i+1);
            }
        }
        this.order = new Integer[items.length];
        // toArray reuses the new array when the list fits it exactly, and otherwise returns a new,
        // longer array.
        this.order = list.toArray(order);
    }

    public void open(Player p){
        // One extra slot holds the info sign at slot 0, which the default positions, starting at
        // 1, leave free.
        Inventory inv = Bukkit.createInventory(p, getSize(items.length+1), name);
        me.QuaroLio.Lobby.Item info = new me.QuaroLio.Lobby.Item(Material.SIGN);
        info.setName(ChatColor.GOLD+ Messages.msg(p, "info"));
        info.setLore("6x03849", name, items.length+"");
        inv.setItem(0, info.getItem());
        for(int i = 0; i < items.length; i++){
            inv.setItem(order[i], items[i]);
        }
        p.openInventory(inv);
    }

    public void save(ItemStack[] items){
        // Clearing the section first drops positions left over from an earlier save that held more
        // entries.
        cfg.set("order."+key, null);
        for(int i = 0; i < items.length; i++){
            int n = getIndex(items, this.items[i]);
            // Stores the 1-based position of the first similar entry; an item not found stores 0.
            cfg.set("order."+key+"."+(i+1), n+1);
        }
        cfg.saveConfig();
        load();
    }

    public void setName(String name) {this.name = name;}
    public String getName() {return name;}
    public String getKey() {return key;}
    public Integer[] getOrder() {return order;}
    public Material getMaterial() {return material;}
    public void setMaterial(Material material) {this.material = material;}

    public ItemStack getItem(){
        // The GRASS default is written back to the field, so getMaterial returns GRASS afterwards.
        if(this.material == null) this.material = Material.GRASS;
        me.QuaroLio.Lobby.Item item = new me.QuaroLio.Lobby.Item(material);
        if(this.name != null && !this.name.isEmpty()) item.setName(ChatColor.GOLD+this.name);
        return item.getItem();
    }

    private static int getIndex(ItemStack[] items, ItemStack item){
        for(int i = 0; i < items.length; i++){
            // Type, data value and meta (name, lore) are compared. Entries must be non-null.
            if(items[i].isSimilar(item)) return i;
        }
        return -1;
    }

    // Rounds up to a full multiple of 9 inventory slots
    private static int getSize(int i){
        // For example, 10 becomes 10/9*9 = 9, plus 9 = 18, while 0 and 9 are returned unchanged.
        if(i % 9 == 0) return i;
        i = i/9;
        i = i*9;
        return i+9;
    }

    @Override
    public String toString() {
        return "["+this.name+"] - ("+this.material+" || "+this.name+")";
    }
}
