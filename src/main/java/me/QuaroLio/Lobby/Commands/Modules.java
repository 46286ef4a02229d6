/*
 * Sends the number of modules ModuleLoader holds, then one line per module with its name and
 * version put into the translated template.
 */
package me.QuaroLio.Lobby.Commands;

import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.Main;
import me.QuaroLio.Lobby.Module.Module;
import me.QuaroLio.Lobby.Module.ModuleLoader;

import org.bukkit.entity.Player;

public class Modules implements SubCMD {

	@Override
	public boolean cmd(Player p, String[] args) {
		// Appending "" turns the count into the String that replace needs.
		p.sendMessage(Main.instance.prefix + Messages.msg(p, "modules")
				.replace("%a", ModuleLoader.modules.size() + ""));
		for (Module m : ModuleLoader.modules) {
			p.sendMessage(Main.instance.prefix + Messages.msg(p, "module_loaded")
					.replace("%m", m.getName())
					.replace("%v", m.getVersion()));
		}
		return true;
	}

	@Override
	public String getPermission() {
		return "lb.modules";
	}

}
