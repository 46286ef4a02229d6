package me.QuaroLio.Lobby.Listener;

import me.QuaroLio.Lobby.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

/**
 * Lobby players keep the full food bar that the reset gave them.
 */
public class FoodListener implements Listener {

	@EventHandler
	public void onFood(FoodLevelChangeEvent e) {
		if (e.getEntity() instanceof Player && Main.instance.api.isPlayer((Player) e.getEntity())) e.setCancelled(true);
	}

}
