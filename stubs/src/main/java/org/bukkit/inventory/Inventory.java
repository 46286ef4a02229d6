// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

// Slots hold their own copies of the stacks put in, as a server's inventory does.
public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {return items.length;}
	public String getName() {return title;}
	public String getTitle() {return title;}
	public ItemStack getItem(int slot) {return items[slot];}
	public void setItem(int slot, ItemStack item) {items[slot] = copy(item);}
	public ItemStack[] getContents() {return items.clone();}

	public void setContents(ItemStack[] contents) {
		for (int i = 0; i < items.length; i++) setItem(i, i < contents.length ? contents[i] : null);
	}

	public void clear() {Arrays.fill(items, null);}

	public void addItem(ItemStack... add) {
		for (ItemStack it : add) {
			for (int i = 0; i < items.length; i++) {
				if (items[i] == null) {
					setItem(i, it);
					break;
				}
			}
		}
	}

	/** A copy of the stack, or null for null or AIR (an empty slot). */
	protected static ItemStack copy(ItemStack item) {
		return item == null || item.getType() == Material.AIR ? null : item.clone();
	}
}
