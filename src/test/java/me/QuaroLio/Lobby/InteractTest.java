/*
 * Tests of clicks with items. The wand's left and right clicks must set the two corners, cancel
 * the click and let create store both. A lobby item must run its command only after the first
 * ticks inside the lobby, also when the click hits a block.
 */
package me.QuaroLio.Lobby;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The wand sets the corners of the region, lobby items run their command.
 */
class InteractTest {

	@Test
	void wandClicksSetThePositionsThatCreateStores() throws Exception {
		Host host = new Host("spawn: false\n", "");
		String out = host.run("join Alice", "op Alice", "chat Alice /lb wand", "show Alice");
		// /lb wand gives a bone whose name and lore InteractListener.isWand checks against.
		assertTrue(out.contains("* slot 0: BONE name=Lobby wand lore=[Leftclick to set the first position, Rightclick to set the second position]"), out);
		out = host.run("left Alice 0 60 0", "right Alice 10 70 10", "show Alice", "chat Alice /lb create");
		// The corner message comes first, then "* cancelled", because the listener cancels the
		// click so the block is neither broken nor used.
		assertTrue(out.contains("[Alice] [Lobby] You set the first position\n* cancelled\n[Alice] [Lobby] You set the second position\n* cancelled"), out);
		assertTrue(out.contains("[Alice] [Lobby] Lobby was successfully created."), out);
		String data = host.file("data.yml");
		assertTrue(data.contains("'1':\n    x: 0.0\n    y: 60.0\n    z: 0.0") && data.contains("'2':\n    x: 10.0\n    y: 70.0\n    z: 10.0"), data);
	}

	@Test
	void lobbyItemRunsItsCommandButNotRightAfterEntering() throws Exception {
		Host host = new Host("spawn: false\n", "");
		host.run("join Alice", "op Alice");
		host.server.run("chat Alice /lb", 0);
		// Right after entering canRightclick refuses, so the click is cancelled but no menu opens.
		String out = host.run("right Alice", "show Alice");
		assertTrue(out.contains("* cancelled") && !out.contains("* open"), out);
		// The second right click runs the settings item's command and opens its menu.
		out = host.run("right Alice", "show Alice");
		assertTrue(out.contains("* open: Lobby - Settings\n* open slot 0: PAPER name=Sprache/Language lore=[Switch the language, Auto]"), out);
		// A click on a block also runs the item's command, because the item command is checked
		// before block-use.
		out = host.run("right Alice 1 63 1", "show Alice");
		assertTrue(out.contains("* open: Lobby - Settings"), out);
	}
}
