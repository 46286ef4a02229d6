/*
 * Tests of the plugin's start. The first start must write config.yml exactly as CONFIG, every
 * default with its comment, and create data.yml; a changed value must survive a reload with all
 * comments kept. The same run checks that /lobby answers like /lb. The update check must report
 * only a product whose newest version differs, and an update server that can't be reached must
 * only add an entry to errors.txt.
 */
package me.QuaroLio.Lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * The enable writes the files, registers the command and checks for updates.
 */
class EnableTest {

	@Test
	void writesEveryDefaultWithItsCommentAndKeepsValuesAndComments() throws Exception {
		Host host = new Host("", "");
		String config = host.file("config.yml");
		assertEquals(CONFIG, config);
		assertTrue(new File(host.folder, "plugins/Lobby/data.yml").exists());
		// Changing one value and reloading makes SimpleConfig read the file and write it back; the
		// comments must survive that round trip.
		host.write("config.yml", config.replace("type: region", "type: server"));
		host.run("reload");
		assertEquals(CONFIG.replace("type: region", "type: server"), host.file("config.yml"));
		// The command is given once as /lobby and once as /lb, and both must be answered.
		String out = host.run("join Alice", "op Alice", "chat Alice /lobby create", "chat Alice /lb help");
		assertTrue(out.contains("[Alice] [Lobby] You don't need to create a lobby in server-mode."), out);
		assertTrue(out.contains("[Alice] [Lobby] -----{ Help for Lobby }-----"), out);
	}

	@Test
	void reportsOnlyANewerVersionAndLogsAFailedCheck() throws Exception {
		Host host = new Host("", "", "TestModule");
		assertTrue(host.started.contains("[console] [Lobby] A new version of TestModule is available: 1.0 -> 2.0"), host.started);
		// No message for the plugin itself, so the update server's answer for it must equal the
		// running version.
		assertFalse(host.started.contains("A new version of Lobby"), host.started);
		// Nothing listens on port 1, so the check fails with a ConnectException, which goes to
		// errors.txt while the start goes on.
		Host down = new Host("update-url: http://localhost:1/product/\n", "");
		assertTrue(down.file("errors.txt").contains("java.net.ConnectException"), down.file("errors.txt"));
		assertTrue(down.run("join Alice", "chat Alice /lb help").contains("Help for Lobby"));
	}

	/**
	 * Each "# text" line sits right above its key with that key's indent, as saveConfig writes it;
	 * the comment under mysql therefore belongs to mysql.enable.
	 */
	static final String CONFIG =
			"# Enable the module system\n" +
			"modules: true\n" +
			"# Log the module starting\n" +
			"log-modules: false\n" +
			"# Lobby type 'server', 'world' or 'region'\n" +
			"type: region\n" +
			"# Set the weather in the lobby ('sun', 'rain', 'none')\n" +
			"weather: sun\n" +
			"# Enable the chat-prefix for plugin messages\n" +
			"prefix: true\n" +
			"# Enables the settings item\n" +
			"settings-item: true\n" +
			"# Player joins at the lobby spawn\n" +
			"spawn: true\n" +
			"# Restore inventories after exit\n" +
			"save-inv: false\n" +
			"# Default GameMode-ID\n" +
			"gamemode: 2\n" +
			"# Update server, asked for the newest version of a product id\n" +
			"update-url: http://localhost:8765/product/\n" +
			"mysql:\n" +
			"  # MySQL-Settings for modules\n" +
			"  enable: false\n" +
			"  host: localhost\n" +
			"  port: 3306\n" +
			"  user: username\n" +
			"  pass: password\n" +
			"  database: lobby\n" +
			"options:\n" +
			"  block-chat: false\n" +
			"  block-build: true\n" +
			"  block-use: false\n" +
			"  block-damage: true\n" +
			"  block-join-leave-msg: true\n";
}
