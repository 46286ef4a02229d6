package me.QuaroLio.Lobby;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Builds an ItemStack: name, lore, data value and skull owner.
 */
public class Item {
	
	private ItemStack item;
	
	public Item(Material m) {
		item = new ItemStack(m);
	}
	
	public void setName(String name) {
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
	}
	
	public void setLore(String... lore) {
		ItemMeta meta = item.getItemMeta();
		meta.setLore(new ArrayList<String>(Arrays.asList(lore)));
		item.setItemMeta(meta);
	}
	
	/**
	 * Appends lines to the lore, which may still be unset.
	 */
	public void addLore(String... lore) {
		List<String> list = item.getItemMeta().getLore();
		if (list == null) list = new ArrayList<String>();
		list.addAll(Arrays.asList(lore));
		setLore(list.toArray(new String[list.size()]));
	}
	
	/**
	 * Sets the data value (durability); 3 makes a SKULL_ITEM a player head.
	 */
	public void setData(short data) {
		item.setDurability(data);
	}
	
	public void setSkullOwner(String owner) {
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		meta.setOwner(owner);
		item.setItemMeta(meta);
	}
	
	public ItemStack getItem() {
		return item;
	}
	
}
