// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;
import org.bukkit.material.MaterialData;

public class ItemStack {
	private final Material type;
	private final int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {this(type, 1);}
	public ItemStack(Material type, int amount) {this(type, amount, (short) 0);}

	public ItemStack(Material type, int amount, short durability) {this.type = type; this.amount = amount; this.durability = durability;}

	public Material getType() {return type;}
	@Deprecated
	public int getTypeId() {return type.getId();}
	public int getAmount() {return amount;}
	public short getDurability() {return durability;}
	public void setDurability(short durability) {this.durability = durability;}
	public MaterialData getData() {return new MaterialData((byte) durability);}

	/** A copy of the meta (a SkullMeta for skulls), null for AIR. */
	public ItemMeta getItemMeta() {
		if (type == Material.AIR) return null;
		if (meta != null) return meta.clone();
		return type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
		return true;
	}

	/** Same type, data value and meta (name, lore, skull owner); the amount is not compared. */
	public boolean isSimilar(ItemStack other) {
		return other != null && type == other.type && durability == other.durability && Objects.equals(getItemMeta(), other.getItemMeta());
	}

	public ItemStack clone() {
		ItemStack i = new ItemStack(type, amount, durability);
		i.setItemMeta(meta);
		return i;
	}
}
