// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	private String owner;

	public String getOwner() {return owner;}

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	public SkullMeta clone() {return (SkullMeta) super.clone();}
}
