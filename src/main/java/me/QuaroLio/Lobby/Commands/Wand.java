/*
 * Gives the player a bone named Lobby wand with two translated lore lines. It requires the same
 * lb.create permission as the create subcommand.
 */
package me.QuaroLio.Lobby.Commands;

import me.QuaroLio.Lobby.Item;
import me.QuaroLio.Lobby.Language.Messages;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Wand implements SubCMD {

	@Override
	public boolean cmd(Player p, String[] args) {
		Item bone = new Item(Material.BONE);
		bone.setName("§6Lobby wand");
		bone.addLore(Messages.msg(p, "wand_lore_1"), Messages.msg(p, "wand_lore_2"));
		p.getInventory().addItem(new ItemStack[]{bone.getItem()});
		return true;
	}

	@Override
	public String getPermission() {
		return "lb.create";
	}

}
