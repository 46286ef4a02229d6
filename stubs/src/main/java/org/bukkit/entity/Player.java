// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.*;
import org.bukkit.permissions.Permission;

public abstract class Player extends Entity implements CommandSender, InventoryHolder {
	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean op, flying, sprinting, allowFlight, canPickupItems = true;
	private WeatherType weather;
	private float exp;
	private int level, food = 20;
	private double maxHealth = 20, health = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Location compassTarget;
	private Inventory open;

	protected Player(String name, Location location) {super(location); this.name = name;}

	public String getName() {return name;}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Ops pass every node here, but in Bukkit an op lacks nodes whose default is false, and a
	 * non-op has nodes whose default is true.
	 */
	public boolean hasPermission(String node) {return op || permissions.contains(node);}
	public boolean hasPermission(Permission perm) {return hasPermission(perm.getName());}
	public void addPermission(String node) {permissions.add(node);}
	public boolean isOp() {return op;}
	public void setOp(boolean op) {this.op = op;}

	public PlayerInventory getInventory() {return inventory;}

	public boolean teleport(Location to) {
		PlayerTeleportEvent e = new PlayerTeleportEvent(this, getLocation(), to.clone());
		Bukkit.getPluginManager().callEvent(e);
		if (e.isCancelled()) return false;
		setLocation(e.getTo());
		return true;
	}

	public WeatherType getPlayerWeather() {return weather;}
	public void setPlayerWeather(WeatherType weather) {this.weather = weather;}
	public float getExp() {return exp;}
	public void setExp(float exp) {this.exp = exp;}
	public int getLevel() {return level;}
	public void setLevel(int level) {this.level = level;}
	public void setFlying(boolean flying) {this.flying = flying;}
	public double getMaxHealth() {return maxHealth;}
	public void setMaxHealth(double maxHealth) {this.maxHealth = maxHealth;}
	public double getHealth() {return health;}
	public void setHealth(double health) {this.health = health;}
	public int getFoodLevel() {return food;}
	public void setFoodLevel(int food) {this.food = food;}
	public void setSprinting(boolean sprinting) {this.sprinting = sprinting;}
	public void setAllowFlight(boolean allowFlight) {this.allowFlight = allowFlight;}
	public void setCanPickupItems(boolean canPickupItems) {this.canPickupItems = canPickupItems;}
	public GameMode getGameMode() {return gameMode;}
	public void setGameMode(GameMode gameMode) {this.gameMode = gameMode;}
	public void setCompassTarget(Location target) {compassTarget = target.clone();}

	/**
	 * Fires no InventoryOpenEvent, unlike Bukkit; only an inventory that was already open gets a
	 * close event.
	 */
	public void openInventory(Inventory inv) {
		if (open != null) Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, open));
		open = inv;
	}

	/** For the server: the open inventory or null. */
	public Inventory getOpenTop() {return open;}

	// With nothing open, the player's own inventory screen is the one closed.
	public void closeInventory() {
		Inventory inv = open != null ? open : inventory;
		open = null;
		Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, inv));
	}

	/**
	 * Does nothing here, while on a server it resends the inventory to the client.
	 */
	public void updateInventory() {}

	public abstract boolean performCommand(String command);
}
