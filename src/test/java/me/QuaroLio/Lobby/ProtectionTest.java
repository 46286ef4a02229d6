/*
 * Runs scripted actions on a Host whose options block chat and block use, and checks that each of
 * Alice's listed actions is cancelled while she is in survival without lb.chat. It also checks
 * that an explosion at 11,63,11 destroys no blocks while one at 20,63,20 destroys 18. Bob, moved
 * to 30,64,30 and made creative, is left alone.
 */
package me.QuaroLio.Lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/**
 * What lobby players can't do in the lobby, and what others and creative players still can.
 */
class ProtectionTest {

	@Test
	void lobbyPlayersAreProtected() throws Exception {
		Host host = new Host("options:\n  block-chat: true\n  block-use: true\n", Host.REGION);
		host.run("join Alice", "join Bob", "move Bob 30 64 30", "gamemode Bob creative", "place Bob 30 63 30 SOIL", "hold Alice 0");
		String[] cancelled = {"place Alice 6 64 6 STONE", "break Alice 6 63 6", "frame Alice 6 65 6", "chat Alice hi", "damage Alice",
				"pickup Alice", "drop Alice", "swap Alice", "hunger Alice", "right Alice 6 63 6", "step Alice 30 63 30"};
		for (String action : cancelled) {
			assertEquals("* cancelled\n", host.run(action), action);
		}
		assertEquals("* 0 blocks destroyed\n", host.run("explode 11 63 11"));
		assertEquals("* 18 blocks destroyed\n", host.run("explode 20 63 20"));
		for (String action : new String[] {"damage Bob", "hunger Bob", "break Bob 31 63 31"}) {
			assertFalse(host.run(action).contains("cancelled"), action);
		}
		// Bob's chat passes first, and granting lb.chat then lets Alice's identical message
		// through.
		assertEquals("<Bob> hi\n<Alice> hi\n", host.run("chat Bob hi", "perm Alice lb.chat", "chat Alice hi"));
		assertFalse(host.run("gamemode Alice creative", "break Alice 6 63 6", "right Alice 6 63 5").contains("cancelled"));
	}
}
