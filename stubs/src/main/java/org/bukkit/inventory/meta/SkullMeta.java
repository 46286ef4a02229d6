// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.inventory.meta;

import java.util.Objects;

public class SkullMeta extends ItemMeta {
	private String owner;

	public String getOwner() {return owner;}

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	@Override
	public boolean equals(Object o) {return super.equals(o) && Objects.equals(owner, ((SkullMeta) o).owner);}

	public SkullMeta clone() {return (SkullMeta) super.clone();}
}
