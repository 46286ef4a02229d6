package me.QuaroLio.Lobby.Module;

/**
 * The sounds of the lobby. No sound is read yet, so loading has nothing to do.
 */
public class Sounds {
	
	public static void load() {
	}
	
}
