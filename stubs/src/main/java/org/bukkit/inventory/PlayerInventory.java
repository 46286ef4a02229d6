// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.inventory;

// 36 slots (0-8 the hotbar), armour (boots, leggings, chestplate, helmet) and the off hand.
public class PlayerInventory extends Inventory {
	private final ItemStack[] armor = new ItemStack[4];
	private ItemStack offHand;
	private int held;

	public PlayerInventory() {super(36, "Inventory");}

	public ItemStack[] getArmorContents() {return armor.clone();}

	public void setArmorContents(ItemStack[] items) {
		for (int i = 0; i < 4; i++) armor[i] = copy(i < items.length ? items[i] : null);
	}

	public void setBoots(ItemStack item) {armor[0] = copy(item);}
	public void setLeggings(ItemStack item) {armor[1] = copy(item);}
	public void setChestplate(ItemStack item) {armor[2] = copy(item);}
	public void setHelmet(ItemStack item) {armor[3] = copy(item);}
	public int getHeldItemSlot() {return held;}
	public void setHeldItemSlot(int slot) {held = slot;}
	public ItemStack getItemInOffHand() {return offHand;}
	public void setItemInOffHand(ItemStack item) {offHand = copy(item);}
}
