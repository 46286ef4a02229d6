// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), WOOD(5), SAND(12), GRAVEL(13), GOLD_BLOCK(41), SOIL(60),
	DIAMOND(264), SIGN(323), PAPER(339), COMPASS(345), BONE(352), SKULL_ITEM(397);

	private final int id;

	Material(int id) {this.id = id;}

	@Deprecated
	public int getId() {return id;}
}
