/*
 * Tests of the settings storage in the table lb_settings of a MySQL server on this machine. With a
 * working connection, clicking a setting must insert one row for the player and a second click
 * must update that row, the language of the menu must follow the stored value, and data.yml must
 * hold no settings. With a wrong password the SQLException must be logged and the plugin must
 * still answer.
 */
package me.QuaroLio.Lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * Settings in lb_settings of the MariaDB server on this machine (see .ci/run).
 */
class MySQLTest {

	/**
	 * The mysql section of config.yml; %s takes the password, so one test can connect and the
	 * other must fail.
	 */
	static final String MYSQL = "mysql:\n  enable: true\n  host: localhost\n  port: 3306\n  user: lobby\n  pass: %s\n  database: lobby\n";

	@Test
	void settingIsInsertedThenUpdatedAndDecidesTheTexts() throws Exception {
		Host host = new Host(String.format(MYSQL, "lobby"), "");
		assertTrue(host.started.contains("[console] [Lobby] MySQL has been successfully enabled!"), host.started);
		// A new name per run, so rows left by earlier runs don't mix with this player's rows.
		String name = "P" + (System.nanoTime() % 100000000);
		// The first click on setting slot 0 inserts the player's row with the value 1.
		host.run("join " + name, "chat " + name + " /lb settings", "click " + name + " 0");
		assertEquals("1", values(name));
		// The second click updates the same row to 2 instead of adding one, so values gives "2"
		// and not "1,2", and the menu title changes language.
		String out = host.run("click " + name + " 0", "show " + name);
		assertEquals("2", values(name));
		assertTrue(out.contains("* open: Lobby - Einstellungen"), out);
		assertFalse(host.file("data.yml").contains("settings"), host.file("data.yml"));
	}

	@Test
	void failedConnectionIsLoggedAndTheEnableGoesOn() throws Exception {
		// The wrong password makes the connection fail; the enable logs it and goes on.
		Host host = new Host(String.format(MYSQL, "wrong"), "");
		assertTrue(host.file("errors.txt").contains("java.sql.SQLException: Access denied for user 'lobby'"), host.file("errors.txt"));
		assertTrue(host.run("join Alice", "chat Alice /lb help").contains("Help for Lobby"));
	}

	/** The stored values of the player's rows, joined by commas. */
	private static String values(String name) throws Exception {
		try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/lobby", "lobby", "lobby")) {
			PreparedStatement st = con.prepareStatement("SELECT value FROM lb_settings WHERE player = ?");
			// Players without an account get the UUID derived from "OfflinePlayer:" and the name,
			// the key by which the plugin stores rows.
			st.setString(1, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes("UTF-8")).toString());
			ResultSet rs = st.executeQuery();
			String values = "";
			while (rs.next()) {
				values += (values.isEmpty() ? "" : ",") + rs.getString(1);
			}
			return values;
		}
	}
}
