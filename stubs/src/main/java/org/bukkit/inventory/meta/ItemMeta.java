// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.inventory.meta;

import java.util.*;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;

	public String getDisplayName() {return displayName;}
	public void setDisplayName(String name) {displayName = name;}
	public List<String> getLore() {return lore == null ? null : new ArrayList<>(lore);}
	public void setLore(List<String> lore) {this.lore = lore == null ? null : new ArrayList<>(lore);}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && Objects.equals(displayName, ((ItemMeta) o).displayName) && Objects.equals(lore, ((ItemMeta) o).lore);
	}

	@Override
	public int hashCode() {return Objects.hash(displayName, lore);}

	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
