package me.QuaroLio.Lobby.Module;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.QuaroLio.Lobby.Commands.LobbyCMD;
import me.QuaroLio.Lobby.Commands.SubCMD;
import me.QuaroLio.Lobby.Config;
import me.QuaroLio.Lobby.Item;
import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.Main;
import me.QuaroLio.Lobby.RegionManager;
import me.QuaroLio.Lobby.SimpleConfig;
import me.QuaroLio.Lobby.Sort.SortManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.WeatherType;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * The main API for all LobbyModules
 *
 */
public class LobbyAPI {
	
	private SimpleConfig cfg = Config.getConfig();
	private SimpleConfig data = Config.getData();
	
	private ArrayList<Setting> settings = new ArrayList<Setting>();
	private ArrayList<Player> players = new ArrayList<Player>();
	private ArrayList<LobbyItem> items = new ArrayList<LobbyItem>();
	private ArrayList<Player> rightclick = new ArrayList<Player>();
	
	enum LobbyType {REGION,SERVER,WORLD;}
	
	
	public LobbyAPI(){}
	
	/**
	 * @return The Lobby Region or null
	 */
	public RegionManager.Region getLobbyRegion(){
		// Either corner may be null when it was never stored. Any RegionException yields null.
		Location l1 = getLoc("1");
		Location l2 = getLoc("2");
		
		try {
			return RegionManager.createRegion(l1, l2);
		} catch (RegionManager.RegionException e) {
			return null;
		}
	}
	
	/**
	 * @return The [Lobby] prefix WITHOUT space
	 */
	public String getPrefix(){
		return Main.instance.prefix;
	}
	
	/**
	 * Set the Spawn of the Lobby
	 * @param loc
	 */
	public void setSpawn(Location loc){
		setLoc("spawn", loc);
	}
	
	/**
	 * Add a setting to the /settings inventory
	 * @param name - Setting Name
	 * @param desc - The Description
	 * @param m - The Item
	 */
	public void addSetting(String name,String desc,Material m){
		settings.add(new Setting(name,desc,m,data));
	}
	
	/**
	 * Add a setting to the /settings inventory
	 * @param name - Setting Name
	 * @param desc - The Description
	 * @param m - The Item
	 * @param permission - Permission needed
	 */
	public void addSetting(String name,String desc,Material m,String permission){
		Setting s = new Setting(name,desc,m,data);
		// A null or empty permission means the setting needs no permission.
		if(permission != null){
			if(!permission.isEmpty()){
				s.setPermission(permission);
			}
		}
		settings.add(s);
	}
	
	/**
	 * Add a setting to /settings with a list
	 * @param name - Setting Name
	 * @param desc - Description
	 * @param m - Material
	 * @param stringOptions - The List of String options
	 * @throws Exception
	 */
	public void addSetting(String name,String desc,Material m,List<String> stringOptions) throws Exception{
		// Passes no permission, so everyone sees this setting.
		addSetting(name,desc,m,stringOptions,null);
	}
	
	/**
	 * Add a setting to /settings with a list
	 * @param name - The Name
	 * @param desc - The Lore
	 * @param m - The Material
	 * @param stringOptions - The List of options
	 * @param permission -  Permission needed
	 * @throws Exception 
	 */
	public void addSetting(String name,String desc,Material m,List<String> stringOptions,String permission) throws Exception{
		Setting s = new Setting(name,desc,m,data,stringOptions);
		if(permission != null){
			if(!permission.isEmpty()){
				s.setPermission(permission);
			}
		}
		settings.add(s);
	}
	
	/**
	 * Get the Command for the ItemStack (For onClick)
	 * @param p - The Player
	 * @param i - The ItemStack (In Hand)
	 * @return The Command (If found)
	 */
	public String getCmd(Player p,ItemStack i){
		// The first registered item with the same type, data value and display name wins. Two
		// unnamed items also match. Returns "" rather than null when nothing matches.
		for(LobbyItem li : items){
			ItemStack s = li.getItem();
			if(s.getType() == i.getType() && s.getData().getData() == i.getData().getData()){
				if(s.getItemMeta().getDisplayName() != null && i.getItemMeta().getDisplayName() != null){
					if(s.getItemMeta().getDisplayName().equals(i.getItemMeta().getDisplayName())){
						return li.getCmd();
					}
				}else{
					if(s.getItemMeta().getDisplayName() == null && i.getItemMeta().getDisplayName() == null){
						return li.getCmd();
					}
				}
			}
		}
		return "";
	}
	
	/**
	 * Add an Item to your lobby (Independent of permission)
	 * @param i - The Item
	 * @param cmd - The Command executed on onClick
	 */
	public void addItem(ItemStack i,String cmd){
		// Items whose type id is in the checkID list are silently not added.
		if(checkID(i.getTypeId())){
			items.add(new LobbyItem(cmd,i));
		}
	}
	
	/**
	 * Add an Item to your lobby (Dependent of permission)
	 * @param i - The Item
	 * @param cmd - The Command executed on onClick
	 * @param permission - The Permission
	 */
	public void addItem(ItemStack i,String cmd, String permission){
		if(checkID(i.getTypeId())){
			items.add(new LobbyItem(cmd,i,permission));
		}
	}
	
	/**
	 * Add a Language to GermanLobby
	 * @param key - The Key (<MODULENAME>-createLang)
	 * @param english - The English Message
	 * @param german - The German Message
	 */
	public void addLang(String key,String english,String german){
		Messages.add(key,english,german);
	}
	
	/**
	 * Get all LobbyItems (Checks permission too)
	 * @param p - The Player
	 * @return The List of LobbyItems
	 */
	public List<ItemStack> getItems(Player p){
		List<ItemStack> list = new ArrayList<ItemStack>();
		for(LobbyItem l : items){
			if(l.hasPermission(p)){
				list.add(l.getItem());
			}
		}
		// The order comes from SortManager under the "lobby" key.
		ItemStack[] sorted = getSort("lobby",list.toArray(new ItemStack[list.size()]));
		// Returns a new list, so callers may change it without affecting the registered items.
		return new ArrayList<ItemStack>(Arrays.asList(sorted));
	}
	
	/**
	 * Get all LobbyItems (Ignores permission!)
	 * @return Get All LobbyItems
	 */
	public List<ItemStack> getItems(){
		// Includes every item, unsorted and in registration order.
		List<ItemStack> list = new ArrayList<ItemStack>();
		for(LobbyItem l : items){
			list.add(l.getItem());
		}
		return list;
	}
	
	/**
	 * Get the number of Settings registered with GermanLobby and your Module
	 * @return The number of Settings
	 */
	public int getSettings(){
		return settings.size();
	}
	
	/**
	 * Register a command for your Module
	 * @param cmd - The String
	 * @param scmd - Your extended SubCMD
	 */
	public void registerCommand(String cmd,SubCMD scmd){
		LobbyCMD.cmds.put(cmd, scmd);
	}

	/**
	 * Set the Lobby Region
	 * @param rg - The Region
	 */
	public void setLobbyRegion(RegionManager.Region rg){
		// The minimum corner is stored as "1" and the maximum as "2".
		setLoc("1",rg.getMin());
		setLoc("2",rg.getMax());
	}
	
	
	/**
	 * Get a Setting by Name (Used by Modules)
	 * @param name
	 * @return The Setting
	 */
	public Setting getSetting(String name){
		// Colour codes are stripped and case is ignored. With duplicate names the first registered
		// setting wins.
		name = ChatColor.stripColor(name);
		for(Setting s : settings){
			if(s.getName().equalsIgnoreCase(name)){
				return s;
			}
		}
		return null;
	}
	
	/**
	 * Get a sorted list of items
	 * @param key - The key (lobby/settings)
	 * @param items - The ItemStacks
	 * @return - The sorted List
	 */
	public ItemStack[] getSort(String key,ItemStack[] items){
		return SortManager.getOrder(items, key);
	}
	
	/**
	 * Add a sort to the list
	 * @param key - The key (lobby/settings)
	 * @param items - The List of Items
	 * @param name - The name of the Items
	 * @param m - The Material
	 */
	public void addSort(String key,ItemStack[] items,String name,Material m){
		SortManager.add(key, items, name, m);
	}
	
	/**
	 * Get a Location
	 * @param path
	 * @return Location
	 */
	public Location getLoc(String path){
		// The stored world name decides whether a location exists. The world is null when no
		// loaded world has that name.
		if(data.contains("loc."+path+".w")){
			double x = data.getDouble("loc."+path+".x");
			double y = data.getDouble("loc."+path+".y");
			double z = data.getDouble("loc."+path+".z");
			float yaw = (float) data.getDouble("loc."+path+".yaw");
			float pitch = (float) data.getDouble("loc."+path+".pitch");
			World world = Bukkit.getWorld(data.getString("loc."+path+".w"));
			return new Location(world,x,y,z,yaw,pitch);
		}
		return null;
	}
	/**
	 * Set a location
	 * @param path - The path (Save)
	 * @param loc - The Location
	 */
	public void setLoc(String path,Location loc){
		data.set("loc."+path+".x", loc.getX());
		data.set("loc."+path+".y", loc.getY());
		data.set("loc."+path+".z", loc.getZ());
		data.set("loc."+path+".yaw", loc.getYaw());
		data.set("loc."+path+".pitch", loc.getPitch());
		// Every call writes the data file immediately.
		data.set("loc."+path+".w", loc.getWorld().getName());
		data.saveConfig();
	}
	
	/**
	 * Is the Location within the Lobby
	 * @param loc
	 * @return Boolean
	 */
	public boolean isLocation(Location loc){
		// Server mode accepts every location. World mode compares world names with the spawn. Any
		// other type uses the region, and is false without one.
		if(loc == null){
			return false;
		}
		
		if(isServer()){
			return true;
		}
		if(isWorld()){
			Location spawn = getLoc("spawn");
			if(spawn == null){
				return false;
			}
			return loc.getWorld().getName().equals(spawn.getWorld().getName());
		}else{
			if(getLobbyRegion() == null){
				return false;
			}
			return getLobbyRegion().contains(loc);
		}
	}
	
	/**
	 * Returns the LobbyType
	 * @return LobbyType
	 */
	public LobbyType getLobbyType(){
		// Unknown values fall back to REGION. A null value makes the switch throw
		// NullPointerException.
		String string = cfg.getString("type");
		switch(string){
		case "server":
			return LobbyType.SERVER;
		case "world":
			return LobbyType.WORLD;
		case "region":
			return LobbyType.REGION;
		}
		return LobbyType.REGION;
	}
	
	/**
	 * Get a Module by Name
	 * @param name
	 * @return The Instance of a Module
	 */
	public Module getModule(String name){
		for(Module m : ModuleLoader.modules){
			if(m.getName().equalsIgnoreCase(name)){
				return m;
			}
		}
		return null;
	}
	
	/**
	 * Returns true if the LobbyType is SERVER
	 * @return
	 */
	public boolean isServer(){
		if(getLobbyType() == LobbyType.SERVER){
			return true;
		}
		return false;
	}
	/**
	 * Returns true if the LobbyType is WORLD
	 * @return
	 */
	public boolean isWorld(){
		if(getLobbyType() == LobbyType.WORLD){
			return true;
		}
		return false;
	}
	/**
	 * Returns true if the LobbyType is REGION
	 * @return
	 */
	public boolean isRegion(){
		if(getLobbyType() == LobbyType.REGION){
			return true;
		}
		return false;
	}
	
	/**
	 * Open the settings
	 * @param p - The Player
	 */
	public void openSettings(Player p){
		// The size counts every registered setting, not only those the player may see, so the
		// player's items always fit.
		Inventory inv = Bukkit.createInventory(null, getSize(settings.size()), Messages.msg(p,"settings-inv"));
		int i = 0;
		List<ItemStack> list = new ArrayList<ItemStack>();
		for(Setting s : settings){
			if(s.hasPermission(p)){
				list.add(s.getItem(p));
			}
		}
		ItemStack[] sorted = getSort("settings",list.toArray(new ItemStack[list.size()]));
		for(ItemStack s : sorted){
			// Slots are filled in sorted order from 0. A null result from fix leaves the slot
			// empty.
			inv.setItem(i, fix(p,s));
			i++;
		}
		
		p.openInventory(inv);		
	}
	
	public ArrayList<ItemStack> getSettingItems(){
		ArrayList<ItemStack> items = new ArrayList<ItemStack>();
		for(Setting s : settings){
			items.add(s.getItem());
		}
		return items;
	}
	
	/**
	 * Teleport the Player to the lobby spawn
	 * @param p
	 */
	public void spawn(Player p){
		Location loc = getLoc("spawn");
		if(loc==null){
			p.sendMessage(Main.instance.prefix+Messages.msg(p,"no-spawn"));
		}else{
			p.teleport(loc);
		}
	}
	
	/**
	 * Clear items, armor, experience and flight from the player
	 * @param p
	 */
	@SuppressWarnings("deprecation")
	public void clear(Player p){
		p.setExp(0);
	    p.setLevel(0);
	    p.setFlying(false);
	    // Max health is set before health so the player ends at full 20.
	    p.setMaxHealth(20);
	    p.setFoodLevel(20);
	    p.setSprinting(false);
	    p.setAllowFlight(false);
	    p.getInventory().clear();
	    p.setCanPickupItems(false);
	    p.setHealth(p.getMaxHealth());
	    p.getInventory().setBoots(null);
	    p.getInventory().setHelmet(null);
	    // Survival here is overridden by the configured mode in reset.
	    p.setGameMode(GameMode.SURVIVAL);
	    p.getInventory().setLeggings(null);
	    if(getLoc("spawn") != null){
	    	p.setCompassTarget(getLoc("spawn"));            
	    }
	    // Slot 4 is the centre slot, where a single item is placed.
	    p.getInventory().setHeldItemSlot(4);
	    p.getInventory().setChestplate(null);
	}
	
	/**
	 * Reset Hand items, HP,Food,...
	 * @param p
	 */
	public void reset(Player p){
		clear(p);
		try{
			// Any exception while reading or applying the configured game mode falls back to
			// adventure.
			int gm = Config.getConfig().getInt("gamemode");
			GameMode g = GameMode.getByValue(gm);
			p.setGameMode(g);
		}catch(Exception e){
			p.setGameMode(GameMode.ADVENTURE);
		}
		// Up to 8 items go straight to the hotbar. More than 8 are paged, 7 per page, between
		// arrow skulls in slots 0 and 8.
		ItemStack[] itemlist = new ItemStack[getItems(p).size()];
		 int index = 0;
		 for (ItemStack li : getItems(p)){ 
			 itemlist[index] = li;    
			 index ++;
		 }
		 if(itemlist.length <= 8){
			 for(int i=0;i<itemlist.length;i++){
				 p.getInventory().setItem(getPos(itemlist.length)[i], fix(p,itemlist[i]));
			 }
		 }else{
			 // The page index is 0-based and stored per player UUID. The level shows it 1-based:
			 // page 2 of 20 items shows items 14 to 19 and level 3.
			 int page = Config.getData().getInt("nav."+p.getUniqueId()+".page");
			 Item left = new Item(Material.SKULL_ITEM);
			 left.setData((short) 3);
			 left.setSkullOwner("MHF_ArrowLeft");
			 left.setName("§6<- "+Messages.msg(p, "left"));
			 
			 List<ItemStack> list = getItems(p,page);
			 // A page past the end yields no items, leaving only the arrows.
			 if(list.size()>0){
				 int k = 0;
				 int[] pos = getPos(list.size());
				 for(ItemStack i : list){
					 p.getInventory().setItem(pos[k],fix(p,i));
					 k++;
				 }
			 }
			 
			 Item right = new Item(Material.SKULL_ITEM);
			 right.setData((short) 3);
			 right.setSkullOwner("MHF_ArrowRight");
			 right.setName("§6"+Messages.msg(p, "right")+" ->");
			 p.getInventory().setItem(0, left.getItem());
			 p.getInventory().setItem(8, right.getItem());
			 p.setLevel(page+1);
		 }
		 p.updateInventory();
	}
	
	private HashMap<Player,Float> exp = new HashMap<Player,Float>();
	private HashMap<Player,Double> hea = new HashMap<Player,Double>();
	private HashMap<Player,Integer> lvl = new HashMap<Player,Integer>();
	private HashMap<Player,Integer> foo = new HashMap<Player,Integer>();
	private HashMap<Player,GameMode> gam = new HashMap<Player,GameMode>();
	private HashMap<Player,ItemStack[]> arm = new HashMap<Player,ItemStack[]>();
	private HashMap<Player,ItemStack[]> inv = new HashMap<Player,ItemStack[]>();
	private HashMap<Player,WeatherType> wea = new HashMap<Player,WeatherType>();
	/**
	 * Save a Player's items
	 * @param p
	 */
	public void save(Player p){
		exp.put(p, p.getExp());
        // Health of 0 or less is saved as 20 so that rollback never restores a dead player's
        // health.
        if(p.getHealth() > 0){
        	  hea.put(p, p.getHealth());
        }else{
        	hea.put(p, 20D);
        }
        lvl.put(p, p.getLevel());
        foo.put(p, p.getFoodLevel());
        gam.put(p, p.getGameMode());
        arm.put(p, p.getInventory().getArmorContents());
        inv.put(p, p.getInventory().getContents());
        wea.put(p, p.getPlayerWeather());
	}
	
	/**
	 * Roll Back a player's items
	 * @param p
	 */
	public void rollback(Player p){
		if(exp.containsKey(p)){
			p.setExp(exp.get(p));
		}
		if(hea.containsKey(p)){
			if(hea.get(p)>0){
				p.setHealth(hea.get(p));
			}
		}
        if(lvl.containsKey(p)){
        	p.setLevel(lvl.get(p));
        }
        if(foo.containsKey(p)){
        	p.setFoodLevel(foo.get(p));
        }
        if(gam.containsKey(p)){
        	p.setGameMode(gam.get(p));
        }
        if(arm.containsKey(p)){
        	p.getInventory().setArmorContents(arm.get(p));
        }
        if(inv.containsKey(p)){
        	p.getInventory().setContents(inv.get(p));
        }
        if(wea.containsKey(p)){
        	p.setPlayerWeather(wea.get(p));
        }
        exp.remove(p);
        hea.remove(p);
        lvl.remove(p);
        foo.remove(p);
        gam.remove(p);
        arm.remove(p);
        inv.remove(p);
        wea.remove(p);
	}
	
	/**
	 * Get the player's value of a setting (true if the setting doesn't exist)
	 * @param p - The Player
	 * @param name - The Setting Name
	 * @return Boolean
	 */
	public boolean getSetting(Player p,String name){
		// A setting that does not exist counts as enabled.
		Setting s = getSetting(name);
		if(s == null){
			return true;
		}else{
			return s.has(p);
		}
	}
	
	/**
	 * Add a Player to players
	 * @param p - The Player
	 */
	public void addPlayer(final Player p){
		// Right-click is refused for 2 ticks after joining. Adding a player twice stores two
		// entries, and removePlayer removes only one.
		players.add(p);
		rightclick.add(p);
		new BukkitRunnable() {
			public void run() {
				rightclick.remove(p);
			}
		}.runTaskLater(Main.instance, 2);
	}
	
	/**
	 * Is Player a LobbyPlayer
	 * @param p - The Player
	 * @return Boolean
	 */
	public boolean isPlayer(Player p){
		return players.contains(p);
	}
	
	/**
	 * Get All LobbyPlayers
	 * @return The List
	 */
	public ArrayList<Player> getPlayers(){
		// Returns the live list, so changes by callers affect isPlayer.
		return players;
	}
	
	/**
	 * Remove Player
	 * @param p - The Player
	 */
	public void removePlayer(Player p){
		players.remove(p);
	}
	
	/**
	 * Can the Player right-click?
	 * @param p - The Player
	 * @return Boolean
	 */
	public boolean canRightclick(Player p){
		return !rightclick.contains(p);
	}
	
	
	/*
	 * HELPER METHODS
	 */
	
	private List<ItemStack> getItems(Player p,int page){
		List<ItemStack> list  = new ArrayList<ItemStack>();
		List<ItemStack> itemlist = getItems(p);
		// Each page holds 7 items. Page 2 covers indices 14 to 20, and indices past the end are
		// skipped, so the last page can be short or empty.
		for(int i = page*7;i<(page*7)+7;i++){
			if(i < itemlist.size()){
				list.add(itemlist.get(i));
			}
		}
		
		return list;
	}
	
	
	/**
	 * Maps an item count of 1 to 9 to hotbar slots, centred on slot 4. For example, 3 items go to
	 * slots 2, 4 and 6. Counts up to 7 never use slots 0 and 8, which the paged layout in reset
	 * keeps for the arrows. Any other count throws.
	 */
	private int[] getPos(int items){
	 if(items <1 || items > 9){
		 throw new IllegalArgumentException("Items must be between 1-9 ("+items+")");
	 }
	 switch(items){
	 case 1:
		 return new int[]{4}; 
	 case 2:
		 return new int[]{3, 5};
	 case 3:
		 return new int[]{2, 4, 6};
	 case 4:
		 return new int[]{2, 3, 5, 6};
	 case 5:
		 return new int[]{1, 2, 4, 6, 7};
	 case 6:
		 return new int[]{1, 2, 3, 5, 6, 7};
	 case 7:
		 return new int[]{1, 2, 3, 4, 5, 6, 7};
	 case 8:
		 // With eight items the centre slot 4 is the one left empty.
		 int[] s8 = new int[8];
		 s8[0] = 0;
		 s8[1] = 1;
		 s8[2] = 2;
		 s8[3] = 3;
		 s8[4] = 5;
		 s8[5] = 6;
		 s8[6] = 7;
		 s8[7] = 8;
		 return s8;
	 case 9:
		 int[] s = new int[9];
		 s[0] = 0;
		 s[1] = 1;
		 s[2] = 2;
		 s[3] = 3;
		 s[4] = 4;
		 s[5] = 5;
		 s[6] = 6;
		 s[7] = 7;
		 s[8] = 8;
		 return s;
	 }
	 return null;
	}
	/**
	 * Replaces "%lang%" markers in the name and lore with the player's message, recolours the name
	 * gold and sets a "%player%" skull owner to the player. The stack passed in is changed and
	 * returned, not a copy. A null stack or one without meta gives null.
	 */
	public ItemStack fix(Player p,ItemStack i){
		if(i==null){
			return null;
		}
		if(i.getItemMeta()==null){
			return null;
		}
		ItemMeta m = i.getItemMeta();
		SkullMeta sm = null;
        if(m.getDisplayName()!=null){
	        if(m.getDisplayName().contains("%lang%")){
	        	// The key is the text between the first and second colon, so a marked name must
	        	// contain a colon after the marker.
	        	String key = m.getDisplayName().split(":")[1];
	        	m.setDisplayName(Messages.msg(p, key));
	        }
        }
        if(m.getLore()!=null){
			List<String> newlore = m.getLore();
			for(int k=0;k<m.getLore().size();k++){
				String s = m.getLore().get(k);
				if(s.contains("%lang%")){
					String key = s.split(":")[1];
					// Text before the first '%' is kept as a prefix. For example, "§7%lang%:desc"
					// becomes "§7" plus the message for "desc".
					s = s.split("%")[0]+Messages.msg(p, key);
				}
				newlore.set(k, s);
			}
			m.setLore(newlore);
        }
		// This runs after translation, so translated names are recoloured too.
		if(m.getDisplayName()!=null){
			m.setDisplayName(ChatColor.GOLD+ChatColor.stripColor(m.getDisplayName()));
		}
		if(i.getType()==Material.SKULL_ITEM){
			sm = (SkullMeta)m;
			if(sm.getOwner()!=null && sm.getOwner().equalsIgnoreCase("%player%")){
				sm.setOwner(p.getName());
			}
		}
		if(sm!=null){
			i.setItemMeta(sm);
		}else{
			i.setItemMeta(m);
		}
     return i;
	}
	
	
	/**
	 * Rounds the count up to a whole number of 9-slot rows: 10 gives 18, 18 stays 18, and 0 gives
	 * one row of 9.
	 */
	private int getSize(int max){
		if(max==0){
			return 9;
		}
		int i = max/9;
		if(max%9==0){
			return max;
		}
		i = i*9;
		return i+9;
	}
	
	/**
	 * Check if Material meets all requirements
	 * @param id
	 * @return Boolean
	 */
	@SuppressWarnings("deprecation")
	private boolean checkID(int id){
		if(id == 0){
			return false;
		}
		if(id == 8){
			return false;
		}
		if(id == 9){
			return false;
		}
		if(id == 10){
			return false;
		}
		if(id == 11){
			return false;
		}
		if(id == 34){
			return false;
		}
		if(id == 36){
			return false;
		}
		if(id == 43){
			return false;
		}
		if(id == 51){
			return false;
		}
		if(id == 55){
			return false;
		}
		if(id == 59){
			return false;
		}
		if(id == 63){
			return false;
		}
		if(id == 64){
			return false;
		}
		if(id == 68){
			return false;
		}
		if(id == 71){
			return false;
		}
		if(id == 74){
			return false;
		}
		if(id == 75){
			return false;
		}
		if(id == 83){
			return false;
		}
		if(id == 90){
			return false;
		}
		if(id == 92){
			return false;
		}
		if(id == 93){
			return false;
		}
		if(id == 94){
			return false;
		}
		if(id == 104){
			return false;
		}
		if(id == 105){
			return false;
		}
		if(id == 115){
			return false;
		}
		if(id == 117){
			return false;
		}
		if(id == 118){
			return false;
		}
		if(id == 119){
			return false;
		}
		if(id == 124){
			return false;
		}
		if(id == 125){
			return false;
		}
		if(id == 127){
			return false;
		}
		if(id == 132){
			return false;
		}
		if(id == 140){
			return false;
		}
		if(id == 141){
			return false;
		}
		if(id == 142){
			return false;
		}
		if(id == 144){
			return false;
		}
		if(id == 149){
			return false;
		}
		if(id == 150){
			return false;
		}
		if(id == 176){
			return false;
		}
		if(id == 177){
			return false;
		}
		if(id == 178){
			return false;
		}
		if(id == 181){
			return false;
		}
		if(id == 193){
			return false;
		}
		if(id == 194){
			return false;
		}
		if(id == 195){
			return false;
		}
		if(id == 196){
			return false;
		}
		if(id == 197){
			return false;
		}
		return true;
	}
}
