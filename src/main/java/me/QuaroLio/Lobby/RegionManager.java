/*
 * Keeps two corner points per player in weak maps and builds cuboid Region objects from two
 * Locations in the same world. Region stores the corners as min and max ordered by Y alone, so
 * contains and getBlocks work out per-axis bounds themselves, and the order of X and Z between the
 * corners doesn't matter. A Region can list the entities and blocks inside it and dump its blocks
 * into a YAML file. RegionException is a checked exception, used when a corner is missing, null or
 * in another world.
 */
package me.QuaroLio.Lobby;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.WeakHashMap;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class RegionManager {
	
	// Weak keys let a player who left go with the corners selected.
	private static WeakHashMap<Player, Location> pos1 = new WeakHashMap<Player, Location>();
	private static WeakHashMap<Player, Location> pos2 = new WeakHashMap<Player, Location>();
	
	public static void setPos1(Player p, Location loc) {
		pos1.put(p, loc);
	}
	
	public static void setPos2(Player p, Location loc) {
		pos2.put(p, loc);
	}
	
	public static boolean hasPos1(Player p) {
		return ( pos1.containsKey(p) );
	}
	
	public static boolean hasPos2(Player p) {
		return ( pos2.containsKey(p) );
	}
	
	public static boolean hasAllPos(Player p) {
		if(hasPos1(p) && hasPos2(p)) return true;
		return false;
	}
	
	/**
	 * Checks for null here as well; corners in different worlds are rejected by the Region
	 * constructor.
	 */
	public static Region createRegion(Location l1, Location l2) throws RegionException {
		if(l1 != null && l2 != null) 
			return new Region(l1, l2);
		else
			throw new RegionException("Location can't be null");
	}
	
	/**
	 * The first missing corner is reported first. Selections stay in the maps afterwards, so a
	 * later call reuses them.
	 */
	public static Region createRegion(Player p) throws RegionException {
		if(!hasPos1(p)) {
			throw new RegionException("Player does not have a first point selected");
		}else if(!hasPos2(p)) {
			throw new RegionException("Player does not have a second point selected");
		}else{
			return new Region(pos1.get(p), pos2.get(p));
		}
	}
	
	
	
	
	public static class Region {
		
		private Location min, max;
		
		/**
		 * Null is tested before getWorld is called; worlds are compared by name.
		 */
		public Region(Location pos1, Location pos2) throws RegionException {
			if(pos1 != null && pos2 != null && 
					pos1.getWorld().getName().equals(pos2.getWorld().getName())) {
				setMinMax(pos1, pos2);
			}else if(pos1 == null || pos2 == null){
				throw new RegionException("Locations can't be null");
			}else{
				throw new RegionException("Locations are not in the same world");
			}
		}
		
		/**
		 * Only Y decides the order, and on equal Y loc2 becomes min. So min can have a larger X or
		 * Z than max, e.g. min (10,5,0) and max (2,20,3).
		 */
		private void setMinMax(Location loc1, Location loc2) {
			if(loc1.getY() < loc2.getY()) {
				min = loc1;
				max = loc2;
			}else{
				min = loc2;
				max = loc1;
			}
		}
		
		/**
		 * Scans every entity in the world and keeps those whose block position lies inside the
		 * region.
		 */
		public ArrayList<Entity> getEntities() {
			ArrayList<Entity> list = new ArrayList<Entity>();
			for(Entity e : getWorld().getEntities()) {
				if(contains(e.getLocation()))
					list.add(e);
			}
			return list;
		}
		
		
		/**
		 * 
		 * @param air Include air-blocks in list?
		 */
		public ArrayList<Block> getBlocks(boolean air) {
			ArrayList<Block> blocks = new ArrayList<Block>();
			if(getMin() == null || getMax() == null)
				return blocks;
			
			World w = getMin().getWorld();
			int topBlockX = (getMin().getBlockX() < getMax().getBlockX() ? getMax().getBlockX() : getMin().getBlockX());
			int bottomBlockX = (getMin().getBlockX() > getMax().getBlockX() ? getMax().getBlockX() : getMin().getBlockX());
			int topBlockY = (getMin().getBlockY() < getMax().getBlockY() ? getMax().getBlockY() : getMin().getBlockY());
			int bottomBlockY = (getMin().getBlockY() > getMax().getBlockY() ? getMax().getBlockY() : getMin().getBlockY());
			int topBlockZ = (getMin().getBlockZ() < getMax().getBlockZ() ? getMax().getBlockZ() : getMin().getBlockZ());
			int bottomBlockZ = (getMin().getBlockZ() > getMax().getBlockZ() ? getMax().getBlockZ() : getMin().getBlockZ());
				
			// Bounds are inclusive. Corners (0,0,0) and (2,1,3) give 3*2*4 = 24 blocks, visited in
			// x, z, y order.
			for(int x = bottomBlockX; x <= topBlockX; x++)
			{
				for(int z = bottomBlockZ; z <= topBlockZ; z++)
				{
					for(int y = bottomBlockY; y <= topBlockY; y++)
					{
						Block block = w.getBlockAt(x, y, z);
						if(air)
							blocks.add(block);
						else{
							if(block.getType() != Material.AIR){
								blocks.add(block);
							}
						}
					}
				}
			}
			return blocks;
		}
		
		
		public World getWorld() {
			return min.getWorld();
		}
		
		/**
		 * Compares block coordinates, inclusive on both ends. With corner X values 0 and 2, a
		 * location at x 2.9 has block X 2 and is inside; x -0.1 has block X -1 and is outside.
		 */
		public boolean contains(Location loc) {
			if(!getWorld().getName().equals(loc.getWorld().getName())) {
				return false;
			}else{
				int x = loc.getBlockX();
				int y = loc.getBlockY();
				int z = loc.getBlockZ();
				
				int x1 = Math.min(getMin().getBlockX(), getMax().getBlockX());
				int y1 = Math.min(getMin().getBlockY(), getMax().getBlockY());
				int z1 = Math.min(getMin().getBlockZ(), getMax().getBlockZ());
				int x2 = Math.max(getMin().getBlockX(), getMax().getBlockX());
				int y2 = Math.max(getMin().getBlockY(), getMax().getBlockY());
				int z2 = Math.max(getMin().getBlockZ(), getMax().getBlockZ());
				
				if( x >= x1 && x <= x2 && y >= y1 && y <= y2 && z >= z1 && z <= z2) {
					return true;
				}else{
					return false;
				}
			}
		}
		
		public boolean contains(Player p) {
			return contains(p.getLocation());
		}
		
		/**
		 * Builds the full list just to count it, which costs one Block lookup per block in the
		 * cuboid.
		 */
		public int getBlocksAmount() {
			return getBlocks(true).size();
		}
		
		public int getBlocksAmount(boolean air) {
			return getBlocks(air).size();
		}
		
		public Location getMin() {
			return min;
		}
		
		public Location getMax() {
			return max;
		}
		
		/**
		 * Unlike the constructor, there is no null check here, and min and max are reassigned with
		 * the same Y rule.
		 */
		public void setLocations(Location pos1, Location pos2) throws RegionException {
			if(pos1.getWorld().getName().equals(pos2.getWorld().getName())) {
				setMinMax(pos1, pos2);
			}else{
				throw new RegionException("Locations are not in the same world");
			}
		}
		
		
		@SuppressWarnings("deprecation")
		public void saveToConfig(File file) {
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			
			for(String s : cfg.getKeys(false)) {
				cfg.set(s, null);
			}
			try {
				cfg.save(file);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
					
				
			for(Block b : getBlocks(true)) {
				int blockX = b.getX();
				int blockY = b.getY();
				int blockZ = b.getZ();
						
				cfg.set(blockX + "," + blockY + "," +  blockZ + "," + b.getTypeId() + "," + b.getData(), true);
			}
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	
	/**
	 * Checked, so callers of createRegion, the Region constructor and setLocations must catch or
	 * declare it.
	 */
	public static class RegionException extends java.lang.Exception {
		private static final long serialVersionUID = 654L;

		public RegionException() {
			
		}
		
		public RegionException(String message) {
			super(message);
		}
		
		public RegionException(String message, Throwable cause) {
			super(message, cause);
		}
		
		public RegionException(Throwable cause) {
			super(cause);
		}
	}
}
