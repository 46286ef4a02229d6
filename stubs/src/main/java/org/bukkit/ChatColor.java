// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), DARK_GRAY('8');

	private final char code;

	ChatColor(char code) {this.code = code;}

	public String toString() {return "\u00a7" + code;}

	public static String translateAlternateColorCodes(char alt, String s) {
		char[] c = s.toCharArray();
		for (int i = 0; i < c.length - 1; i++) {
			if (c[i] == alt && "0123456789abcdefklmnorABCDEFKLMNOR".indexOf(c[i + 1]) >= 0) {
				c[i] = '\u00a7';
				c[i + 1] = Character.toLowerCase(c[i + 1]);
			}
		}
		return new String(c);
	}

	public static String stripColor(String s) {
		// Strips § plus any following character, where Bukkit strips only valid codes.
		return s == null ? null : s.replaceAll("(?s)\u00a7.", "");
	}
}
