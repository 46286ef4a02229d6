// Stand-in server (the host): a player that the console acts as.
package standin.v1_9;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StandInPlayer extends Player {
	private final StandInServer server;
	private final Handle handle;
	/** The item on the mouse cursor. */
	ItemStack cursor;

	StandInPlayer(StandInServer server, String name, Location at, String locale) {
		super(name, at);
		this.server = server;
		handle = new Handle(locale);
	}

	/** The plug-in reads the client locale from this by reflection. */
	public Handle getHandle() {return handle;}

	public void sendMessage(String message) {System.out.println("[" + getName() + "] " + ChatColor.stripColor(message));}

	public boolean performCommand(String command) {return server.dispatch(this, command);}

	// The cursor item goes back into the player's inventory.
	public void closeInventory() {
		super.closeInventory();
		if (cursor != null) getInventory().addItem(cursor);
		cursor = null;
	}

	public static class Handle {
		public String locale;

		Handle(String locale) {this.locale = locale;}
	}
}
