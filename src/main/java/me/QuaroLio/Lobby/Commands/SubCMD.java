/*
 * Contract for /lb subcommands; LobbyCMD checks getPermission before it calls cmd.
 */
package me.QuaroLio.Lobby.Commands;

import org.bukkit.entity.Player;

public interface SubCMD {
	
	public boolean cmd(Player p, String[] args);
	public String getPermission();

}
