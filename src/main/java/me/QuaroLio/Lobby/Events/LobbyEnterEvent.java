/*
 * Event for a player entering the lobby, whose constructor itself performs the entry. It
 * optionally saves the inventory, registers the player, sends them to spawn when needed, applies
 * the configured weather and resets them. Listeners therefore see a player who is already in the
 * lobby.
 */
package me.QuaroLio.Lobby.Events;

import me.QuaroLio.Lobby.Config;
import me.QuaroLio.Lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.WeatherType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

@SuppressWarnings("deprecation")
public class LobbyEnterEvent extends Event {

	public enum JoinCause {
		TELEPORT, JOIN, COMMAND, MOVE, RESTART, RESPAWN;
	}
	
	private static final HandlerList handlers = new HandlerList();
	private Player p;
	private JoinCause jc;
	
	public LobbyEnterEvent(Player p, JoinCause jc) {
		this.p = p; this.jc = jc;
		if (Config.getConfig().getBoolean("save-inv")) Main.instance.api.save(p);
		Main.instance.api.addPlayer(p);
		// A join always spawns the player; other causes do so only when the spawn setting is on.
		if (Config.getConfig().getBoolean("spawn") || jc.equals(JoinCause.JOIN))
			Main.instance.api.spawn(p);
		// Weather values other than rain or sun leave the player's weather as it is.
		switch (Config.getConfig().getString("weather").toLowerCase()) {
			case("rain"): {
				p.setPlayerWeather(WeatherType.DOWNFALL);
				break;
			}
			case("sun"): {
				p.setPlayerWeather(WeatherType.CLEAR);
				break;
			}
		}
		if (jc == JoinCause.JOIN) {
			// On join the reset runs 10 ticks later; every other cause resets immediately.
			Bukkit.getScheduler().runTaskLater(Main.instance, new Runnable() {

				@Override
				public void run() {
					Main.instance.api.reset(p);
				}
			}, 10L);
		} else Main.instance.api.reset(p);
	}
	
	public static HandlerList getHandlerList() {
        return handlers;
    }

	public Player getPlayer() {
		return p;
	}
	
	public JoinCause getCause() {
		return jc;
	}
	
	@Override
    public HandlerList getHandlers() {
        return handlers;
    }
	
}
