/*
 * Tests of the /lb subcommands, each run on a new server in its own folder by typing console lines
 * and checking the printed output and the files in plugins/Lobby. They cover the help list, how
 * create stores the wand corners, the world spawn or nothing depending on the lobby type, that
 * setspawn accepts only points inside the region, what reload reads again, and the replies to
 * unknown subcommands and missing permissions.
 */
package me.QuaroLio.Lobby;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The subcommands of /lb, the region's corners and the prefix.
 */
class CommandTest {

	@Test
	void helpListsEverySubcommand() throws Exception {
		// Empty config and data, so the plugin writes its defaults, among them prefix: true, which
		// puts [Lobby] before each reply.
		String out = new Host("", "").run("join Alice", "chat Alice /lb help");
		assertTrue(out.contains("[Alice] [Lobby] -----{ Help for Lobby }-----"), out);
		// Each of the eight subcommands must have a "/lb name - " line of its own.
		for (String cmd : new String[] {"help", "create", "wand", "setspawn", "reload", "settings", "modules", "sort"}) {
			assertTrue(out.contains("[Alice] [Lobby] /lb " + cmd + " - "), cmd);
		}
	}

	@Test
	void createNeedsBothPositionsAndStoresTheWorldSpawnOrNothing() throws Exception {
		Host host = new Host("spawn: false\n", "");
		// Only the left click sets a corner, so create refuses and data.yml must stay without a
		// loc key.
		String out = host.run("join Alice", "op Alice", "chat Alice /lb wand", "left Alice 1 2 3", "chat Alice /lb create");
		assertTrue(out.contains("[Alice] [Lobby] Please set all postions with /lb wand."), out);
		assertFalse(host.file("data.yml").contains("loc"));
		host.write("config.yml", host.file("config.yml").replace("type: region", "type: world"));
		// In world mode create stores the world's spawn, 0 64 0, and not the player's position of
		// 7 64 7, as the next assertion shows.
		out = host.run("chat Alice /lb reload", "tp Alice 7 64 7", "chat Alice /lb create");
		assertTrue(out.contains("[Alice] [Lobby] Lobby was successfully created."), out);
		assertTrue(host.file("data.yml").contains("spawn:\n    x: 0.0\n    y: 64.0\n    z: 0.0"), host.file("data.yml"));
		host.write("config.yml", host.file("config.yml").replace("type: world", "type: server"));
		// In server mode there is nothing to create, so only the refusal is printed.
		out = host.run("chat Alice /lb reload", "chat Alice /lb create");
		assertTrue(out.contains("[Alice] [Lobby] You don't need to create a lobby in server-mode."), out);
	}

	@Test
	void setspawnOnlyInsideTheRegionWhoseCornersAreInclusive() throws Exception {
		// The corners are stored by height, so x and z of loc.1 are larger than those of loc.2.
		Host host = new Host("spawn: false\n", "loc:\n  '1': {x: 10, y: 60, z: 10, w: world}\n  '2': {x: 0, y: 70, z: 0, w: world}\n");
		host.run("join Alice", "op Alice");
		// Both corner blocks count: 0 60 0 is the low corner and 10.9 70.5 10.9 still lies in
		// block 10 70 10.
		for (String inside : new String[] {"0 60 0", "10.9 70.5 10.9", "5 64 0"}) {
			String out = host.run("move Alice " + inside, "chat Alice /lb setspawn");
			assertTrue(out.contains("[Alice] [Lobby] You set the spawn location."), inside + out);
		}
		// The last accepted point, 5 64 0, is what data.yml keeps as the spawn.
		assertTrue(host.file("data.yml").contains("spawn:\n    x: 5.0\n    y: 64.0\n    z: 0.0"), host.file("data.yml"));
		// Each point misses by one bound: x 11, y 59.9, y 71, x -0.1, or the right coordinates in
		// another world.
		for (String outside : new String[] {"11 64 5", "5 59.9 5", "5 71 5", "-0.1 64 5", "5 64 5 other"}) {
			String out = host.run("move Alice " + outside, "chat Alice /lb setspawn");
			assertTrue(out.contains("[Alice] [Lobby] You must set the spawn into the lobby region!"), outside + out);
		}
	}

	@Test
	void reloadReadsBothFilesAgainAndRebuildsThePrefix() throws Exception {
		Host host = new Host("", "");
		// With empty data there is no spawn yet, so /lb answers with this message.
		assertTrue(host.run("join Alice", "op Alice", "chat Alice /lb").contains("[Alice] [Lobby] Sorry, but the spawn doesn't excist yet."));
		host.write("config.yml", host.file("config.yml").replace("prefix: true", "prefix: false"));
		host.write("data.yml", Host.REGION);
		// After the reload the reply has no [Lobby] prefix, and /lb sends the player to the new
		// spawn at 5 64 5.
		String out = host.run("chat Alice /lb reload", "chat Alice /lb", "show Alice");
		assertTrue(out.contains("[Alice] Configuration was reloaded."), out);
		assertTrue(out.contains("* Alice world 5.0 64.0 5.0"), out);
	}

	@Test
	void unknownSubcommandAndMissingPermission() throws Exception {
		// This player is never made op, so both create and sort are refused by their permission.
		String out = new Host("", "").run("join Bob", "chat Bob /lb foo", "chat Bob /lb create", "chat Bob /lb sort");
		assertTrue(out.contains("[Bob] [Lobby] Could not find command foo."), out);
		assertTrue(out.contains("[Bob] [Lobby] You don't have the permission lb.create."), out);
		assertTrue(out.contains("[Bob] [Lobby] You don't have the permission lb.sort."), out);
	}
}
