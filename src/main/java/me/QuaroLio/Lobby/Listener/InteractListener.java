package me.QuaroLio.Lobby.Listener;

import me.QuaroLio.Lobby.Config;
import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.Main;
import me.QuaroLio.Lobby.Module.LobbyAPI;
import me.QuaroLio.Lobby.RegionManager;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * The wand sets the region corners, lobby items run their command and, while "options.block-use"
 * is on, lobby players outside creative can't use the blocks of the lobby.
 */
public class InteractListener implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		LobbyAPI api = Main.instance.api;
		ItemStack i = e.getItem();
		// A left click on a block sets the first corner, a right click the second; the block itself
		// is neither broken nor used.
		if (isWand(i) && p.hasPermission("lb.create") && (e.getAction() == Action.LEFT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
			if (e.getAction() == Action.LEFT_CLICK_BLOCK) {
				RegionManager.setPos1(p, e.getClickedBlock().getLocation());
				p.sendMessage(Main.instance.prefix + Messages.msg(p, "setpos1"));
			} else {
				RegionManager.setPos2(p, e.getClickedBlock().getLocation());
				p.sendMessage(Main.instance.prefix + Messages.msg(p, "setpos2"));
			}
			e.setCancelled(true);
			return;
		}
		if (!api.isPlayer(p) || (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK)) return;
		String cmd = (i == null ? "" : api.getCmd(p, i));
		if (!cmd.isEmpty()) {
			// Refused in the first ticks after entering (LobbyAPI.addPlayer).
			if (api.canRightclick(p)) p.performCommand(cmd.replaceFirst("^/", ""));
			e.setCancelled(true);
		} else if (Config.getConfig().getBoolean("options.block-use") && e.getAction() == Action.RIGHT_CLICK_BLOCK
				&& p.getGameMode() != GameMode.CREATIVE && api.isLocation(e.getClickedBlock().getLocation())) {
			e.setCancelled(true);
		}
	}

	private boolean isWand(ItemStack i) {
		return i != null && i.getType() == Material.BONE && "§6Lobby wand".equals(i.getItemMeta().getDisplayName());
	}

}
