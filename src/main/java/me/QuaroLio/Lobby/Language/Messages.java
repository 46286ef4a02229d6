/*
 * Chooses between the English and German tables for each player and turns '&' codes into chat
 * colors; load fills both tables, add registers a key in both, and getLocale reads the client
 * locale by reflection.
 */
package me.QuaroLio.Lobby.Language;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import me.QuaroLio.Lobby.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Messages {

	/**
	 * English is the default; a setting of "auto" switches to German only when the client locale
	 * is exactly "de_DE", "deutsch" always switches, and any other value keeps English, with the
	 * setting compared in lower case.
	 */
	public static String msg(Player p, String msg) {
		if(p == null) return msg(msg);
		String message = null;
		String language = getLocale(p);
		message = English.get(msg);
		if(Main.instance.api.getSetting("Sprache/Language") != null) {
			switch(Main.instance.api.getSetting("Sprache/Language").getStr(p).toLowerCase()) {
				case "auto":
					if(language.equals("de_DE")) {
						message = German.get(msg);
					}
					break;
				case "deutsch":
					message = German.get(msg);
					break;
			}
		}
		// For example, "&cLobby - &rSettings" becomes a red "Lobby - " followed by "Settings" in
		// reset formatting.
		message = ChatColor.translateAlternateColorCodes('&', message);
		return message;
	}
	public static void load() {
		English.load();
		German.load();
	}
	
	public static void add(String key, String english, String german) {
		English.msg.put(key, english);
		German.msg.put(key, german);
	}
	
	/**
	 * The choice depends on the client locale only, not on the language setting, and no lazy load
	 * is triggered, so the result is false for built-in keys before load runs.
	 */
	public static boolean contains(Player p, String msg) {
		String language = getLocale(p);
		if(language.equals("de_DE")) {
			return German.msg.containsKey(msg);
		} else {
			return English.msg.containsKey(msg);
		}
	}
	
	public static String msg(String msg) {
		return ChatColor.translateAlternateColorCodes('&', English.get(msg));
	}
	
	// Reads the client locale from the server-side player handle via reflection
	public static String getLocale(Player p) {
		Object ep = null;
		try {
			// Takes the first method named getHandle that is declared on the player's runtime
			// class itself, ignoring inherited methods, and calls it with no arguments.
			ep = getMethod("getHandle", p.getClass()).invoke(p, (Object[])null);
		} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
			e.printStackTrace();
			return "";
		}
		Field f = null;
		try {
			f = ep.getClass().getDeclaredField("locale");
		} catch (NoSuchFieldException | SecurityException e) {
			e.printStackTrace();
			return "";
		}
		f.setAccessible(true);
		String language = null;
		try {
			language = (String) f.get(ep);
		} catch (IllegalArgumentException | IllegalAccessException e) {
			e.printStackTrace();
		}
		return language;
	}
	private static Method getMethod(String name,Class<?> clazz) {
		for(Method m : clazz.getDeclaredMethods()) {
			if (m.getName().equals(name)) return m;
		}
		return null;
	}
	
}
