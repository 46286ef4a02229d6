/*
 * Joins a player, opens the settings menu with /lb settings and clicks slot 0 again and again.
 * After each click it checks the menu title, the language lore, the help and error texts and what
 * data.yml stores. The clicks go English, German, then Auto, and a player who joins with locale
 * de_DE gets German under Auto and English after one click.
 */
package me.QuaroLio.Lobby;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The language setting cycles, is stored per player and decides the texts.
 */
class SettingsTest {

	@Test
	void languageCyclesAndTurnsTheTextsGerman() throws Exception {
		Host host = new Host("", "");
		host.run("join Alice", "chat Alice /lb settings");
		// The setting starts at Auto, so this first click selects English.
		String out = host.run("click Alice 0", "show Alice");
		assertTrue(out.contains("* open: Lobby - Settings\n* open slot 0: PAPER name=Sprache/Language lore=[Switch the language, English]"), out);
		out = host.run("click Alice 0", "show Alice", "chat Alice /lb help");
		assertTrue(out.contains("* open: Lobby - Einstellungen\n* open slot 0: PAPER name=Sprache/Language lore=[Ändere die Sprache, Deutsch]"), out);
		assertTrue(out.contains("[Alice] [Lobby] -----{ Hilfe für Lobby }-----"), out);
		assertTrue(host.file("data.yml").contains("Sprache/Language: 2"), host.file("data.yml"));
		// The third click wraps around to Auto, which follows the client locale.
		out = host.run("click Alice 0", "show Alice", "chat Alice /lb foo");
		assertTrue(out.contains("lore=[Switch the language, Auto]") && out.contains("Could not find command"), out);
		out = host.run("join Carl de_DE", "chat Carl /lb foo", "chat Carl /lb settings", "click Carl 0", "chat Carl /lb foo");
		assertTrue(out.contains("[Carl] [Lobby] Das Kommando foo konnte nicht gefunden werden.\n"), out);
		assertTrue(out.contains("[Carl] [Lobby] Could not find command foo."), out);
	}
}
