/*
 * Opens the settings view through the shared api; the empty permission lets every player run it.
 */
package me.QuaroLio.Lobby.Commands;

import me.QuaroLio.Lobby.Main;

import org.bukkit.entity.Player;

public class Settings implements SubCMD {

	@Override
	public boolean cmd(Player p, String[] args) {
		Main.instance.api.openSettings(p);
		return true;
	}

	@Override
	public String getPermission() {
		return "";
	}

}
