/*
 * Reloads the config files and recomputes the shared chat prefix from the prefix setting, so later
 * messages use the new prefix, this confirmation included.
 */
package me.QuaroLio.Lobby.Commands;

import me.QuaroLio.Lobby.Config;
import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.Main;

import org.bukkit.entity.Player;

public class Reload implements SubCMD {

	@Override
	public boolean cmd(Player p, String[] args) {
		Config.reloadConfigs();
		if (Config.getConfig().getBoolean("prefix")) {
			Main.instance.prefix = "§8[§6Lobby§8] §7";
		} else Main.instance.prefix = "§7";
		p.sendMessage(Main.instance.prefix + Messages.msg(p, "reloaded"));
		return true;
	}

	@Override
	public String getPermission() {
		return "lb.reload";
	}

}
