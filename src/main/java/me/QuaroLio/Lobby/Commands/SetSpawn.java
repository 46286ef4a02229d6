/*
 * Sets the lobby spawn to the player's current position. Outside world mode the position must pass
 * isLocation; otherwise the player gets the spawnrg message and the spawn stays unchanged.
 */
package me.QuaroLio.Lobby.Commands;

import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.Main;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class SetSpawn implements SubCMD {

	@Override
	public boolean cmd(Player p, String[] args) {
		Location loc = p.getLocation();
		if (Main.instance.api.isWorld() || Main.instance.api.isLocation(loc)) {
			Main.instance.api.setSpawn(loc);
			p.sendMessage(Main.instance.prefix + Messages.msg(p, "spawnset"));
		} else p.sendMessage(Main.instance.prefix + Messages.msg(p, "spawnrg"));
		return true;
	}

	@Override
	public String getPermission() {
		return "lb.setspawn";
	}

}
