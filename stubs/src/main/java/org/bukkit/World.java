// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.*;

// A flat world: blocks are made on first access, stone for y 0..63, air elsewhere.
public class World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();
	/** The item frames hanging in this world; the server adds and removes them. */
	public final List<Entity> frames = new ArrayList<>();

	public World(String name) {this.name = name;}

	public String getName() {return name;}

	public Location getSpawnLocation() {return new Location(this, 0, 64, 0);}

	public synchronized Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, k -> new Block(this, x, y, z, y >= 0 && y < 64 ? Material.STONE : Material.AIR));
	}

	public List<Entity> getEntities() {
		List<Entity> l = new ArrayList<>();
		for (Player p : Bukkit.getOnlinePlayers()) if (p.getWorld() == this) l.add(p);
		l.addAll(frames);
		return l;
	}
}
