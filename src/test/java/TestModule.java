/*
 * Module that the tests copy into the plugin's modules folder to drive the module API through a
 * running server. load keeps the LobbyAPI and data folder, then registers nine items, a setting,
 * the subcommand "test", a two-form text and itself as an event listener. Every item runs /lb
 * test, which reaches cmd. cmd prints the text and the setting and, once a lobby region is stored,
 * figures about that region, and writes it to region.yml. The enter and leave handlers echo each
 * event's cause to the player, which the tests read back in order.
 */
import java.io.File;

import me.QuaroLio.Lobby.Commands.SubCMD;
import me.QuaroLio.Lobby.Events.LobbyEnterEvent;
import me.QuaroLio.Lobby.Events.LobbyLeaveEvent;
import me.QuaroLio.Lobby.Item;
import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.Module.LobbyAPI;
import me.QuaroLio.Lobby.Module.Module;
import me.QuaroLio.Lobby.RegionManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The module the tests copy into plugins/Lobby/modules: eight items and a stone named VIP that
 * needs test.vip, a boolean setting, the command /lb test with a text of its own that also
 * reports the region API, and the causes of the enter and leave events.
 */
public class TestModule implements Module, SubCMD, Listener {

	/**
	 * Kept from load so that cmd can ask for the setting and the lobby region later.
	 */
	private LobbyAPI api;
	/**
	 * The plugin's data folder; cmd saves region.yml here, which ModuleTest reads back.
	 */
	private File folder;

	public String getName() {
		return "TestModule";
	}

	public String getVersion() {
		return "1.0";
	}

	/**
	 * The update check appends this id to update-url; EnableTest expects the update server to
	 * answer 2.0 for it, so "1.0 -> 2.0" is reported.
	 */
	public int getProductID() {
		return 9;
	}

	public void load(JavaPlugin plugin, LobbyAPI api) {
		this.api = api;
		folder = plugin.getDataFolder();
		Material[] items = {Material.STONE, Material.GRASS, Material.DIRT, Material.COBBLESTONE, Material.WOOD, Material.SAND, Material.GRAVEL, Material.DIAMOND};
		for (Material m : items) {
			// Eight plain items; with seven slots between the page arrows, seven fill the first
			// hotbar page and DIAMOND starts the second.
			api.addItem(new ItemStack(m), "/lb test");
		}
		Item vip = new Item(Material.STONE);
		vip.setName("VIP");
		// The third argument is a permission, so this named stone is offered only to players
		// holding test.vip.
		api.addItem(vip.getItem(), "/lb test", "test.vip");
		api.addSetting("Music", "Plays music", Material.COMPASS);
		api.registerCommand("test", this);
		// The two forms of one text; which one Messages.msg gives depends on the player's
		// language.
		api.addLang("test_text", "Hello", "Hallo");
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	public boolean cmd(Player p, String[] args) {
		p.sendMessage(Messages.msg(p, "test_text") + " music=" + api.getSetting(p, "Music"));
		RegionManager.Region rg = api.getLobbyRegion();
		if (rg != null) {
			p.sendMessage("region contains=" + rg.contains(p) + " blocks=" + rg.getBlocksAmount() + " solid=" + rg.getBlocks(false).size() + " entities=" + rg.getEntities().size());
			// Writes one line per block of the region, so a region from 0 60 0 to 10 70 10 gives
			// 11 * 11 * 11 = 1331 lines.
			rg.saveToConfig(new File(folder, "region.yml"));
		}
		return true;
	}

	public String getPermission() {
		return "";
	}

	@EventHandler
	public void onEnter(LobbyEnterEvent e) {
		e.getPlayer().sendMessage("enter " + e.getCause());
	}

	@EventHandler
	public void onLeave(LobbyLeaveEvent e) {
		e.getPlayer().sendMessage("leave " + e.getCause());
	}
}
