/*
 * Lists each registered subcommand name from LobbyCMD.cmds, using a translated help_<name> message
 * when the player's language has one and a plain /lb <name> line otherwise.
 */
package me.QuaroLio.Lobby.Commands;

import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.Main;

import org.bukkit.entity.Player;

public class Help implements SubCMD {

	@Override
	public boolean cmd(Player p, String[] args) {
		p.sendMessage(Main.instance.prefix + Messages.msg(p, "help"));
		for (String s : LobbyCMD.cmds.keySet()) {
			if (Messages.contains(p, "help_" + s)) {
				p.sendMessage(Main.instance.prefix + Messages.msg(p, "help_" + s));
			} else p.sendMessage(Main.instance.prefix + "§a/lb " + s);
		}
		return true;
	}

	@Override
	public String getPermission() {
		return "";
	}

}
