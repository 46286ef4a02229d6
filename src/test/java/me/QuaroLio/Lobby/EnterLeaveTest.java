/*
 * Tests of entering and leaving the lobby. The first checks that /lb brings a player from anywhere
 * to the spawn, resets them and refuses players without lb.use and the console. The second loads
 * TestModule so that each enter and leave event echoes its cause. It then checks the order of
 * causes for joining, moving, teleporting, respawning, reloading and quitting, and that the saved
 * inventory is restored on leaving.
 */
package me.QuaroLio.Lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Entering and leaving the lobby, by command and by what players do.
 */
class EnterLeaveTest {

	@Test
	void lobbyCommandEntersAndSendsToSpawn() throws Exception {
		Host host = new Host("type: world\n", "");
		// World mode stores the world spawn 0 64 0; the player then goes to another world in
		// creative mode.
		host.run("join Alice", "op Alice", "chat Alice /lb create", "move Alice 5 64 5 other", "gamemode Alice creative");
		String out = host.run("chat Alice /lb", "show Alice");
		// Entering resets the player: adventure mode from gamemode 2, level 0, full health and
		// food, clear weather from weather: sun, and the settings paper held in slot 4.
		assertTrue(out.contains("* Alice world 0.0 64.0 0.0 ADVENTURE level=0 health=20.0 food=20 weather=CLEAR held=4\n* slot 4: PAPER name=Settings\n"), out);
		out = host.run("tp Alice 3 64 3", "chat Alice /lb", "show Alice");
		assertTrue(out.contains("* Alice world 0.0 64.0 0.0 "), out);
		// This player is not op, so /lb is refused for lb.use, and the console can't use it at
		// all.
		out = host.run("join Bob", "move Bob 1 64 1 other", "chat Bob /lb", "console lb");
		assertTrue(out.contains("[Bob] [Lobby] You don't have the permission lb.use."), out);
		assertTrue(out.contains("[console] [Lobby] Only players can execute that command."), out);
	}

	@Test
	void enterAndLeaveByJoinQuitMoveTeleportRespawnAndReload() throws Exception {
		// The region spans -5 60 -5 to 5 70 5, and save-inv keeps the inventory that was held
		// before entering.
		Host host = new Host("save-inv: true\n", "loc:\n  '1': {x: -5, y: 60, z: -5, w: world}\n  '2': {x: 5, y: 70, z: 5, w: world}\n", "TestModule");
		String out = host.run("join Alice", "op Alice", "move Alice 20 64 20", "pickup Alice", "move Alice 1 64 1", "show Alice");
		// options.block-join-leave-msg is on by default, so the join message must not appear.
		assertFalse(out.contains("joined the game"), out);
		assertEquals("enter JOIN, leave MOVE, enter MOVE", causes(out));
		// Inside the lobby the inventory holds the lobby items, so the picked-up stone is not in
		// slot 0.
		assertFalse(out.contains("* slot 0: STONE\n"), out);
		out = host.run("move Alice 20 64 20", "show Alice");
		// Leaving gives back the inventory saved on entering, with the stone in slot 0.
		assertTrue(causes(out).equals("leave MOVE") && out.contains("* slot 0: STONE\n"), out);
		out = host.run("tp Alice 1 64 1", "tp Alice 20 64 20", "respawn Alice", "reload", "quit Alice");
		// A reload makes everyone leave and enter again, both with the cause RESTART.
		assertEquals("enter TELEPORT, leave TELEPORT, enter RESPAWN, leave RESTART, enter RESTART, leave QUIT", causes(out));
		assertFalse(out.contains("left the game"), out);
	}

	/** The causes that the test module was told, in order. */
	private static String causes(String out) {
		String causes = "";
		for (String line : out.split("\n")) {
			// A match starts with the eight characters of the bracketed player name and a space,
			// which substring(8) drops, leaving "enter CAUSE" or "leave CAUSE".
			if (line.matches("\\[Alice\\] (enter|leave) \\w+")) causes += (causes.isEmpty() ? "" : ", ") + line.substring(8);
		}
		return causes;
	}
}
