/*
 * Routes the /lb command. With no arguments it brings the player into the lobby or back to its
 * spawn; otherwise it looks up the first argument in a static subcommand table and, after a
 * permission check, runs that subcommand with the remaining arguments. The constructor fills the
 * table, so lookups only succeed once a LobbyCMD has been built.
 */
package me.QuaroLio.Lobby.Commands;

import java.util.HashMap;

import me.QuaroLio.Lobby.Events.LobbyEnterEvent;
import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LobbyCMD implements CommandExecutor {
	
	private Main plugin = Main.instance;
	/**
	 * Static so Help can list it; building another LobbyCMD overwrites the same keys instead of
	 * adding duplicates.
	 */
	public static HashMap<String, SubCMD> cmds = new HashMap<>();
	
	public LobbyCMD() {
		cmds.put("help", new Help());
		cmds.put("create", new Create());
		cmds.put("wand", new Wand());
		cmds.put("setspawn", new SetSpawn());
		cmds.put("reload", new Reload());
		cmds.put("settings", new Settings());
		cmds.put("modules", new Modules());
		cmds.put("sort", new Sort());
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (args.length == 0) {
				// Players not yet in the lobby enter through a LobbyEnterEvent, whose constructor
				// does the entry work; players already in it are just sent to spawn.
				if (!Main.instance.api.isPlayer(p)) {
					if (p.hasPermission("lb.use")) {
						Bukkit.getPluginManager().callEvent(new LobbyEnterEvent(p, LobbyEnterEvent.JoinCause.COMMAND));
					} else p.sendMessage(plugin.prefix + Messages.msg(p, "perm").replace("%p", "lb.use"));
				} else Main.instance.api.spawn(p);
			} else {
				String command = args[0].toLowerCase();
				if (cmds.containsKey(command)) {
					SubCMD scmd = cmds.get(command);
					if (scmd != null) {
						// A null or empty permission lets anyone run the subcommand.
						if (scmd.getPermission() == null || scmd.getPermission().isEmpty() || p.hasPermission(scmd.getPermission())) {
							// Drops the subcommand name, so /lb create a b gives [create, a, b]
							// here and [a, b] to the subcommand.
							String[] list = new String[args.length - 1];
							for (int i = 1; i < args.length; i++) {
								list[(i - 1)] = args[i];
							}
							return scmd.cmd(p, list);
						} else p.sendMessage(plugin.prefix + Messages.msg(p, "perm").replace("%p", scmd.getPermission()));
					} else p.sendMessage(plugin.prefix + Messages.msg(p, "cmd_not_found").replace("%c", command));
				} else p.sendMessage(plugin.prefix + Messages.msg(p, "cmd_not_found").replace("%c", command));
			}
		} else sender.sendMessage(plugin.prefix + Messages.msg("only_player"));
		return true;
	}
	

}
