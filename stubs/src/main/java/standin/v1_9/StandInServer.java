// Stand-in server (the host): loads the Lobby plug-in and lets a console act as players, one action a line.
package standin.v1_9;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer implements Server {
	private static final String[] USAGE = ("join NAME [LOCALE]|quit NAME|op NAME|perm NAME NODE|gamemode NAME MODE|chat NAME TEXT"
			+ "|console COMMAND|move NAME X Y Z [WORLD]|tp NAME X Y Z [WORLD]|respawn NAME|left NAME X Y Z|right NAME [X Y Z]"
			+ "|step NAME X Y Z|place NAME X Y Z MATERIAL|break NAME X Y Z|frame NAME X Y Z|explode X Y Z [WORLD]|damage NAME"
			+ "|hunger NAME|drop NAME|pickup NAME|swap NAME|hold NAME SLOT|click NAME SLOT [right]|close NAME|show NAME|reload|stop").split("\\|");
	/** The real System.out when run from main: what is printed goes there too. */
	private static PrintStream echo;
	private final File folder, pluginFile;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, World> worlds = new ConcurrentHashMap<>();
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream() {
		public synchronized void write(byte[] b, int off, int len) {
			super.write(b, off, len);
			if (echo != null) {
				echo.write(b, off, len);
				echo.flush();
			}
		}
	};
	private final PrintStream tee;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {System.out.println("[console] " + ChatColor.stripColor(message));}
		public String getName() {return "CONSOLE";}
		public boolean hasPermission(String name) {return true;}
	};
	private JavaPlugin plugin;

	public StandInServer(File serverFolder, File plugin) {
		folder = serverFolder;
		pluginFile = plugin;
		world("world");
		try {
			tee = new PrintStream(printed, true, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Loads and enables the plug-in, runs 20 ticks; gives back everything printed. */
	public String start() {
		return capture(() -> {
			UpdateServer.start();
			load();
			scheduler.tick(20);
			scheduler.waitAsync(10000);
		});
	}

	public String run(String line) {return run(line, 20);}

	/** One console action, then the ticks and the async tasks started meanwhile; gives back everything printed. */
	public String run(String line, int ticks) {
		return capture(() -> {
			act(line);
			scheduler.tick(ticks);
			scheduler.waitAsync(10000);
		});
	}

	private synchronized String capture(Runnable r) {
		Bukkit.setServer(this);
		PrintStream old = System.out;
		printed.reset();
		System.setOut(tee);
		try {
			r.run();
		} finally {
			System.setOut(old);
		}
		return new String(printed.toByteArray(), StandardCharsets.UTF_8);
	}

	private void load() {
		try {
			plugin = new PluginClassLoader(pluginFile, getClass().getClassLoader()).load(new File(folder, "plugins"));
		} catch (Throwable t) {
			System.err.println("Could not load " + pluginFile);
			t.printStackTrace();
			return;
		}
		pluginManager.enablePlugin(plugin);
	}

	private void disable() {
		if (plugin == null) return;
		pluginManager.disablePlugin(plugin);
		scheduler.cancelTasks(plugin);
		plugin = null;
	}

	/** Runs a command line (without the slash) as the sender, as a server does. */
	boolean dispatch(CommandSender sender, String line) {
		String[] a = line.split(" ");
		PluginCommand c = plugin == null ? null : plugin.getCommand(a[0]);
		if (c == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			if (c.getExecutor().onCommand(sender, c, a[0], Arrays.copyOfRange(a, 1, a.length))) return true;
			sender.sendMessage(c.getUsage().replace("<command>", a[0]));
		} catch (Throwable t) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			t.printStackTrace();
		}
		return false;
	}

	private void act(String line) {
		String[] a = line.trim().split(" +");
		String c = a[0];
		try {
			StandInPlayer p = null;
			PlayerInventory inv = null;
			if (" quit op perm gamemode chat move tp respawn left right step place break frame damage hunger drop pickup swap hold click close show ".contains(" " + c + " ")) {
				p = players.get(a[1]);
				if (p == null) throw new IllegalStateException(a[1] + " is not online");
				inv = p.getInventory();
			}
			switch (c) {
			case "":
				break;
			case "join": {
				if (players.containsKey(a[1])) throw new IllegalStateException(a[1] + " is already online");
				StandInPlayer np = new StandInPlayer(this, a[1], world("world").getSpawnLocation(), a.length > 2 ? a[2] : "en_US");
				players.put(a[1], np);
				PlayerJoinEvent e = new PlayerJoinEvent(np, a[1] + " joined the game");
				pluginManager.callEvent(e);
				print(e.getJoinMessage());
				break;
			}
			case "quit": {
				PlayerQuitEvent e = new PlayerQuitEvent(p, a[1] + " left the game");
				pluginManager.callEvent(e);
				players.remove(a[1]);
				print(e.getQuitMessage());
				break;
			}
			case "op":
				p.setOp(true);
				break;
			case "perm":
				p.addPermission(a[2]);
				break;
			case "gamemode": {
				GameMode g = a[2].matches("\\d+") ? GameMode.getByValue(Integer.parseInt(a[2])) : GameMode.valueOf(a[2].toUpperCase());
				if (g == null) throw new IllegalArgumentException();
				p.setGameMode(g);
				break;
			}
			case "chat": {
				String text = line.trim().split(" +", 3)[2];
				if (text.startsWith("/")) {
					p.performCommand(text.substring(1));
				} else {
					AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, text);
					if (!cancelled(e)) System.out.println("<" + a[1] + "> " + e.getMessage());
				}
				break;
			}
			case "console":
				dispatch(console, line.trim().split(" +", 2)[1].replaceFirst("^/", ""));
				break;
			case "move":
			case "tp": {
				Location from = p.getLocation();
				Location to = new Location(a.length > 5 ? world(a[5]) : p.getWorld(), Double.parseDouble(a[2]), Double.parseDouble(a[3]),
						Double.parseDouble(a[4]), from.getYaw(), from.getPitch());
				if (c.equals("tp")) {
					if (p.teleport(to)) at(p);
					else say("cancelled");
				} else {
					// A server moves the player after PlayerMoveEvent, unless a plug-in teleported them
					// during it.
					if (!cancelled(new PlayerMoveEvent(p, from, to))) {
						if (where(p.getLocation()).equals(where(from))) p.setLocation(to);
						at(p);
					}
				}
				break;
			}
			case "respawn": {
				PlayerRespawnEvent e = new PlayerRespawnEvent(p, p.getWorld().getSpawnLocation());
				pluginManager.callEvent(e);
				p.setLocation(e.getRespawnLocation());
				p.setHealth(p.getMaxHealth());
				p.setFoodLevel(20);
				at(p);
				break;
			}
			case "left":
			case "right":
			case "step": {
				Block b = c.equals("right") && a.length < 5 ? null : block(p.getWorld(), a, 2);
				Action act = c.equals("step") ? Action.PHYSICAL : c.equals("left") ? Action.LEFT_CLICK_BLOCK
						: b == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK;
				if (cancelled(new PlayerInteractEvent(p, act, inv.getItem(inv.getHeldItemSlot()), b))) break;
				if (act == Action.PHYSICAL && b.getType() == Material.SOIL) b.setType(Material.DIRT);
				say(act + (b == null ? "" : " on " + xyz(b.getLocation()) + " " + b.getType()));
				break;
			}
			case "place": {
				Block b = block(p.getWorld(), a, 2);
				Material m = Material.valueOf(a[5].toUpperCase());
				if (cancelled(new BlockPlaceEvent(b, p))) break;
				b.setType(m);
				say("block " + xyz(b.getLocation()) + " placed " + m);
				break;
			}
			case "break": {
				Block b = block(p.getWorld(), a, 2);
				if (cancelled(new BlockBreakEvent(b, p))) break;
				b.setType(Material.AIR);
				say("block " + xyz(b.getLocation()) + " broken");
				break;
			}
			case "frame": {
				Location at = block(p.getWorld(), a, 2).getLocation();
				List<Entity> frames = p.getWorld().frames;
				Entity f = null;
				for (Entity e : frames) if (xyz(e.getLocation()).equals(xyz(at))) f = e;
				if (f == null) frames.add(f = new Entity(at));
				if (cancelled(new HangingBreakByEntityEvent(f, p))) break;
				frames.remove(f);
				say("frame " + xyz(at) + " broken");
				break;
			}
			case "explode": {
				World w = world(a.length > 4 ? a[4] : "world");
				Block o = block(w, a, 1);
				List<Block> list = new ArrayList<>();
				for (int i = 0; i < 27; i++) {
					Block b = w.getBlockAt(o.getX() + i % 3 - 1, o.getY() + i / 3 % 3 - 1, o.getZ() + i / 9 - 1);
					if (b.getType() != Material.AIR) list.add(b);
				}
				EntityExplodeEvent e = new EntityExplodeEvent(null, o.getLocation(), list);
				if (cancelled(e)) break;
				for (Block b : e.blockList()) b.setType(Material.AIR);
				say(e.blockList().size() + " blocks destroyed");
				break;
			}
			case "damage":
				if (cancelled(new EntityDamageEvent(p, 1.0))) break;
				p.setHealth(p.getHealth() - 1);
				say("health " + p.getHealth());
				break;
			case "hunger": {
				FoodLevelChangeEvent e = new FoodLevelChangeEvent(p, p.getFoodLevel() - 1);
				if (cancelled(e)) break;
				p.setFoodLevel(e.getFoodLevel());
				say("food " + p.getFoodLevel());
				break;
			}
			case "drop": {
				ItemStack held = inv.getItem(inv.getHeldItemSlot());
				if (cancelled(new PlayerDropItemEvent(p))) break;
				inv.setItem(inv.getHeldItemSlot(), null);
				say("dropped " + (held == null ? "nothing" : held.getType()));
				break;
			}
			case "pickup":
				if (cancelled(new PlayerPickupItemEvent(p))) break;
				inv.addItem(new ItemStack(Material.STONE));
				say("picked up STONE");
				break;
			case "swap": {
				if (cancelled(new PlayerSwapHandItemsEvent(p))) break;
				ItemStack main = inv.getItem(inv.getHeldItemSlot());
				inv.setItem(inv.getHeldItemSlot(), inv.getItemInOffHand());
				inv.setItemInOffHand(main);
				say("swapped hands");
				break;
			}
			case "hold": {
				int slot = Integer.parseInt(a[2]);
				if (slot < 0 || slot > 8) throw new IllegalArgumentException();
				if (cancelled(new PlayerItemHeldEvent(p, inv.getHeldItemSlot(), slot))) break;
				inv.setHeldItemSlot(slot);
				say("held " + slot);
				break;
			}
			case "click": {
				// Raw slots: the top inventory first, then the main inventory 9..35, then the hotbar 0..8.
				Inventory top = p.getOpenTop() != null ? p.getOpenTop() : inv;
				int raw = Integer.parseInt(a[2]), slot = raw;
				Inventory in = top;
				if (raw >= top.getSize() && top != inv) {
					in = inv;
					slot = raw - top.getSize() < 27 ? raw - top.getSize() + 9 : raw - top.getSize() - 27;
				}
				if (raw < 0 || slot >= in.getSize()) throw new IllegalArgumentException();
				if (cancelled(new InventoryClickEvent(p, top, raw, in.getItem(slot), a.length > 3 && a[3].equals("right")))) break;
				ItemStack was = in.getItem(slot);
				in.setItem(slot, p.cursor);
				p.cursor = was;
				say("cursor " + (was == null ? "empty" : was.getType()));
				break;
			}
			case "close":
				p.closeInventory();
				say(a[1] + " closed the inventory");
				break;
			case "show": {
				say(a[1] + " " + where(p.getLocation()) + " " + p.getGameMode() + " level=" + p.getLevel() + " health=" + p.getHealth()
						+ " food=" + p.getFoodLevel() + " weather=" + (p.getPlayerWeather() == null ? "none" : p.getPlayerWeather())
						+ " held=" + inv.getHeldItemSlot());
				slots(inv, "slot ");
				if (p.getOpenTop() != null) {
					say("open: " + ChatColor.stripColor(p.getOpenTop().getTitle()));
					slots(p.getOpenTop(), "open slot ");
				}
				break;
			}
			case "reload":
				disable();
				load();
				say("reloaded");
				break;
			case "stop":
				disable();
				break;
			default:
				say("unknown action");
			}
		} catch (IllegalStateException e) {
			say(e.getMessage());
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			for (String u : USAGE) if (u.startsWith(c + " ")) say("usage: " + u);
		} catch (Throwable t) {
			say("error: " + t);
			t.printStackTrace();
		}
	}

	private boolean cancelled(Event e) {
		pluginManager.callEvent(e);
		if (!((Cancellable) e).isCancelled()) return false;
		say("cancelled");
		return true;
	}

	private World world(String name) {return worlds.computeIfAbsent(name, World::new);}

	private static Block block(World w, String[] a, int i) {
		return w.getBlockAt(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
	}

	private static String xyz(Location l) {return l.getBlockX() + " " + l.getBlockY() + " " + l.getBlockZ();}

	private static String where(Location l) {return l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ();}

	private static void at(Player p) {say(p.getName() + " at " + where(p.getLocation()));}

	private static void say(String s) {System.out.println("* " + s);}

	private static void print(String message) {
		if (message != null && !message.isEmpty()) System.out.println(ChatColor.stripColor(message));
	}

	private static void slots(Inventory inv, String prefix) {
		for (int i = 0; i < inv.getSize(); i++) {
			ItemStack it = inv.getItem(i);
			if (it == null) continue;
			ItemMeta m = it.getItemMeta();
			String s = prefix + i + ": " + it.getType();
			if (m.getDisplayName() != null) s += " name=" + m.getDisplayName();
			if (m.getLore() != null) s += " lore=" + m.getLore();
			if (m instanceof SkullMeta && ((SkullMeta) m).getOwner() != null) s += " owner=" + ((SkullMeta) m).getOwner();
			say(ChatColor.stripColor(s));
		}
	}

	public CommandSender getConsoleSender() {return console;}

	public Collection<? extends Player> getOnlinePlayers() {return new ArrayList<>(players.values());}

	public PluginManager getPluginManager() {return pluginManager;}
	public BukkitScheduler getScheduler() {return scheduler;}
	public World getWorld(String name) {return worlds.get(name);}
	public String getVersion() {return "StandIn 1.9";}
	public Inventory createInventory(InventoryHolder owner, int size, String title) {return new Inventory(size, title);}

	public static void main(String[] args) throws IOException {
		if (args.length == 0) {
			System.err.println("usage: java -jar server.jar PLUGIN_JAR_OR_CLASSES [SERVER_FOLDER]");
			System.exit(2);
		}
		echo = System.out;
		StandInServer s = new StandInServer(new File(args.length > 1 ? args[1] : "."), new File(args[0]));
		s.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) s.run(line);
		s.run("stop");
		System.exit(0);
	}
}
