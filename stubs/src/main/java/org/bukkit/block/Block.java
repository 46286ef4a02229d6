// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type;

	public Block(World world, int x, int y, int z, Material type) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
	}

	public World getWorld() {return world;}
	public int getX() {return x;}
	public int getY() {return y;}
	public int getZ() {return z;}
	public Location getLocation() {return new Location(world, x, y, z);}
	public Material getType() {return type;}
	public void setType(Material type) {this.type = type;}
	@Deprecated
	public int getTypeId() {return type.getId();}
	/**
	 * Always 0 in this stub, where Bukkit returns the block's data value.
	 */
	@Deprecated
	public byte getData() {return 0;}
}
