/*
 * Opens the sort view through SortManager; LobbyCMD requires lb.sort first.
 */
package me.QuaroLio.Lobby.Commands;

import me.QuaroLio.Lobby.Sort.SortManager;

import org.bukkit.entity.Player;

public class Sort implements SubCMD {

	@Override
	public boolean cmd(Player p, String[] args) {
		SortManager.open(p);
		return true;
	}

	@Override
	public String getPermission() {
		return "lb.sort";
	}

}
