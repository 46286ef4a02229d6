// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.material;

public class MaterialData {
	private final byte data;

	public MaterialData(byte data) {this.data = data;}

	@Deprecated
	public byte getData() {return data;}
}
