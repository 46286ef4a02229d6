package me.QuaroLio.Lobby;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The sort menus save the order that the hotbar and the settings menu follow.
 */
class SortTest {

	@Test
	void savedOrderIsFollowedByHotbarAndSettings() throws Exception {
		Host host = new Host("spawn: false\n", Host.REGION, "TestModule");
		String out = host.run("join Alice", "op Alice", "chat Alice /lb sort", "show Alice");
		assertTrue(out.contains("* open: Lobby - Sort\n* open slot 0: GOLD_BLOCK name=Lobby\n* open slot 1: PAPER name=Settings\n"), out);
		out = host.run("click Alice 0", "show Alice");
		assertTrue(out.contains("* open: Lobby\n* open slot 0: SIGN name=Information lore=[6x03849, Lobby, 10]\n* open slot 1: STONE\n"), out);
		assertTrue(out.contains("* open slot 8: DIAMOND\n* open slot 9: STONE name=VIP\n* open slot 10: PAPER name="), out);
		// Swap the two stones, then close to save: each keeps the place it was given.
		host.run("click Alice 1", "click Alice 9", "click Alice 1", "close Alice");
		assertTrue(host.file("data.yml").contains("order:\n  lobby:\n    '1': 9\n    '2': 2\n"), host.file("data.yml"));
		assertTrue(host.file("data.yml").contains("    '8': 8\n    '9': 1\n    '10': 10\n"), host.file("data.yml"));
		out = host.run("chat Alice /lb sort", "click Alice 1", "click Alice 1", "click Alice 2", "click Alice 1", "close Alice");
		out = host.run("move Alice 5 64 5", "show Alice", "chat Alice /lb settings", "show Alice");
		assertTrue(out.contains("* slot 1: STONE name=VIP\n* slot 2: GRASS\n"), out);
		assertTrue(out.contains("* open slot 0: PAPER name=Sprache/Language"), out);
		assertTrue(out.contains("* open slot 1: COMPASS name=Music"), out);
	}

	@Test
	void anEarlierOrderQueuesWhatItDoesNotPlace() throws Exception {
		// A stored 0, a place past the end of Alice's list (without test.vip she has 9 items) and the
		// items past the saved entries fill the free places in their turn.
		Host host = new Host("", Host.REGION + "order:\n  lobby:\n    '1': 2\n    '2': 0\n    '3': 10\n", "TestModule");
		String out = host.run("join Alice", "show Alice");
		assertTrue(out.contains("* slot 1: GRASS\n* slot 2: STONE\n* slot 3: DIRT\n"), out);
	}
}
