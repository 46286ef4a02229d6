package me.QuaroLio.Lobby.Module;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;

/**
 * A default LobbyItem
 *
 */
public class LobbyItem {
	
	ItemStack i;
	String cmd;
	Permission perm;
	
	public LobbyItem(String command, ItemStack item){
		this.cmd=command;
		this.i=item;
	}
	
	public LobbyItem(String command, ItemStack item, String permission){
		this.cmd=command;
		this.i=item;
		// A null or empty permission leaves perm null, so every player may use the item.
		if(permission != null && !permission.isEmpty() && permission != ""){
			perm = new Permission(permission);
		}
	}
	
	/**
	 * Check whether the player has permission to this item
	 * @param p - The Player
	 * @return Boolean
	 */
	public boolean hasPermission(Player p){
		// Items without a permission are shown to everyone.
		if(perm==null){
			return true;
		}else{
			return p.hasPermission(perm);
		}
	}
	
	/**
	 * Get the core command for this LobbyItem
	 * @return Command
	 */
	public String getCmd(){
		return cmd;
	}

	/**
	 * Get the ItemStack
	 * @return ItemStack
	 */
	public ItemStack getItem(){
		return i;
	}

}
