/*
 * Handles the lobby creation subcommand, choosing how to record the lobby from the mode the shared
 * api reports. Server mode only sends a message, world mode takes the player's world spawn, and
 * otherwise a region is built from the positions the player has selected.
 */
package me.QuaroLio.Lobby.Commands;

import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.Main;
import me.QuaroLio.Lobby.Module.LobbyAPI;
import me.QuaroLio.Lobby.RegionManager;

import org.bukkit.entity.Player;

@SuppressWarnings("deprecation")
public class Create implements SubCMD {

	@Override
	public boolean cmd(Player p, String[] args) {
		LobbyAPI api = Main.instance.api;
		if (api.isServer()) {
			p.sendMessage(Main.instance.prefix + Messages.msg(p, "server-create"));
		} else if (api.isWorld()) {
			api.setSpawn(p.getWorld().getSpawnLocation());
			p.sendMessage(Main.instance.prefix + Messages.msg(p, "created"));
		} else {
			if (RegionManager.hasAllPos(p)) {
				try {
					api.setLobbyRegion(RegionManager.createRegion(p));
					p.sendMessage(Main.instance.prefix + Messages.msg(p, "created"));
				} catch (RegionManager.RegionException e) {
					p.sendMessage(Main.instance.prefix + Messages.msg(p, "rg-create-error"));
				}
			} else p.sendMessage(Main.instance.prefix + Messages.msg(p, "rg-pos-error"));
		}
		return true;
	}

	@Override
	public String getPermission() {
		return "lb.create";
	}

}
