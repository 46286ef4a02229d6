/*
 * Keeps a static registry of Sort arrangements shared by all callers and finds them by key, name
 * or icon. It opens a menu of their icons, opens one arrangement for a player, and reorders a
 * plain item array by a sort's saved positions.
 */
package me.QuaroLio.Lobby.Sort;

import java.util.ArrayList;

import me.QuaroLio.Lobby.Language.Messages;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class SortManager {
    /**
     * Registration order is also the slot order in the menu opened by open(Player).
     */
    private static ArrayList<Sort> sorts = new ArrayList<>();

    /**
     * Places item i at position order[i]-1. A stored 0, a position past the end of the given items
     * or an item past the saved order is queued for the first free slots. Unfilled slots stay null.
     */
    public static ItemStack[] getOrder(ItemStack[] items, String key){
        Sort s = getSort(key);
        if(s == null) return items;
        Integer[] order = s.getOrder();
        ItemStack[] list = new ItemStack[items.length];
        ArrayList<ItemStack> add = new ArrayList<>();
        for(int i = 0; i < items.length; i++){
            if(i < order.length){
                // For order [2, 1] and items [A, B, C], A goes to index 1 and B to index 0, while
                // C is queued and then lands in index 2.
                int id = order[i];
                id--;
                if(id >= 0 && id < list.length) list[id] = items[i];
                else add.add(items[i]);
            }else{
                add.add(items[i]);
            }
        }
        int c = 0;
        for(int i = 0; i < items.length; i++){
            if(list[i] == null && c < add.size()) {list[i] = add.get(c); c++;}
        }
        return list;
    }

    public static void add(String key, ItemStack[] items, String name, Material material){
        // Creating the Sort loads its saved order at once, before the name and material are set.
        Sort s = new Sort(key, items);
        s.setName(name);
        s.setMaterial(material);
        sorts.add(s);
    }

    public static void open(Player p){
        Inventory inv = Bukkit.createInventory(p, getSize(sorts.size()), Messages.msg(p, "sort"));
        for(int i = 0; i < sorts.size(); i++){
            inv.setItem(i, sorts.get(i).getItem());
        }
        p.openInventory(inv);
    }

    public static void open(Player p, Material material, String name){
        for(Sort s : sorts){
            // Only the first sort matching both material and name opens, and with no match nothing
            // happens.
            if(s.getMaterial() == material && s.getName().equals(name)){
                s.open(p);
                break;
            }
        }
    }

    public static Sort getSort(String name){
        for(Sort s : sorts){
            // A match on either name or key counts, and the first registered match wins.
            if(s.getName().equals(name) || s.getKey().equals(name)) return s;
        }
        return null;
    }

    // Rounds up to a full multiple of 9 inventory slots
    private static int getSize(int i){
        if(i % 9 == 0) return i;
        i = i/9;
        i = i*9;
        return i+9;
    }
}
