/*
 * Tests of modules. They check that a module copied into plugins/Lobby/modules, also in a
 * sub-folder, is loaded and logged, and that it adds items, a setting, a subcommand and a text. A
 * module that can't be created, or a class file of a package, must end up in errors.txt while the
 * other modules still load. They also check that the hotbar pages hold seven items between the
 * arrow heads, and what the region API answers for the region stored in data.yml.
 */
package me.QuaroLio.Lobby;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/**
 * A module's items, setting, command and text, the hotbar pages, the error report and the region API.
 */
class ModuleTest {

	@Test
	void moduleAddsItemsSettingCommandAndText() throws Exception {
		// log-modules makes the plugin write module_log.txt.
		Host host = new Host("log-modules: true\n", "", "extra/TestModule");
		assertTrue(host.started.contains("[console] [Lobby] Module TestModule v1.0 loaded."), host.started);
		assertTrue(host.file("module_log.txt").contains("Name of the file is TestModule.class"), host.file("module_log.txt"));
		// Slot 1 holds the first module item; its right click runs /lb test, whose output shows
		// the setting's default, true.
		String out = host.run("join Alice", "op Alice", "chat Alice /lb modules", "chat Alice /lb help", "hold Alice 1", "right Alice");
		assertTrue(out.contains("[Alice] [Lobby] 1 module/s found:\n[Alice] [Lobby] Module TestModule v1.0 loaded."), out);
		assertTrue(out.contains("[Alice] [Lobby] /lb test\n"), out);
		assertTrue(out.contains("[Alice] Hello music=true"), out);
		// Slot 0 of the settings menu turns Music off, and two clicks on slot 1 change the
		// language, so /lb test then prints the other form of the text and music=false.
		out = host.run("chat Alice /lb settings", "click Alice 0", "show Alice", "click Alice 1", "click Alice 1", "chat Alice /lb test");
		assertTrue(out.contains("* open slot 0: COMPASS name=Music lore=[Plays music, Disabled]"), out);
		assertTrue(out.contains("[Alice] Hallo music=false"), out);
	}

	@Test
	void aModuleThatCannotBeCreatedIsReported() throws Exception {
		// BrokenModule is abstract, so creating it throws InstantiationException, and errors.txt
		// gets a report with the version, installed plugins and active modules.
		Host host = new Host("", "", "BrokenModule");
		String errors = host.file("errors.txt");
		for (String part : new String[] {"Version: 1.0", "Installed Plugins: 1\n|---|\nLobby", "Active Modules: 0", "java.lang.InstantiationException"}) {
			assertTrue(errors.contains(part), errors);
		}
		// A class file of a package is reported, and the other modules still load.
		File modules = new File(host.folder, "plugins/Lobby/modules");
		// Host.class belongs to a package, so loading it by file name fails with
		// NoClassDefFoundError; TestModule next to it must still load after the reload.
		Files.copy(Paths.get("target/test-classes/me/QuaroLio/Lobby/Host.class"), new File(modules, "Host.class").toPath());
		Files.copy(Paths.get("target/test-classes/TestModule.class"), new File(modules, "TestModule.class").toPath());
		String out = host.run("reload");
		assertTrue(out.contains("[console] [Lobby] Module TestModule v1.0 loaded."), out);
		assertTrue(host.file("errors.txt").contains("java.lang.NoClassDefFoundError: Host (wrong name: me/QuaroLio/Lobby/Host)"), host.file("errors.txt"));
	}

	@Test
	void hotbarPagesHoldSevenItemsBetweenTheArrows() throws Exception {
		Host host = new Host("", Host.REGION, "TestModule");
		String out = host.run("join Alice", "show Alice");
		// The player's level shows the number of the hotbar page, starting at 1.
		assertTrue(out.contains("level=1 "), out);
		// Arrow heads in slots 0 and 8 leave slots 1 to 7 for items, STONE to GRAVEL on the first
		// page.
		assertTrue(out.contains("* slot 0: SKULL_ITEM name=<- Left owner=MHF_ArrowLeft\n* slot 1: STONE\n"), out);
		assertTrue(out.contains("* slot 7: GRAVEL\n* slot 8: SKULL_ITEM name=Right -> owner=MHF_ArrowRight\n"), out);
		out = host.run("hold Alice 8", "show Alice");
		// Holding slot 8 turns to page 2, which holds DIAMOND and the settings paper; data.yml
		// stores this page as 1 while the level shows 2.
		assertTrue(out.contains("level=2 ") && out.contains("* slot 3: DIAMOND\n* slot 5: PAPER name=Settings\n"), out);
		assertTrue(host.file("data.yml").contains("page: 1"), host.file("data.yml"));
		// On the last page the right arrow changes nothing, so the level stays 2.
		out = host.run("hold Alice 7", "hold Alice 8", "show Alice");
		assertTrue(out.contains("level=2 "), out);
		out = host.run("hold Alice 0", "show Alice");
		assertTrue(out.contains("level=1 ") && out.contains("* slot 1: STONE\n"), out);
	}

	@Test
	void regionApiAnswersForTheStoredRegion() throws Exception {
		Host host = new Host("", Host.REGION, "TestModule");
		String out = host.run("join Alice", "join Bob", "move Bob 20 64 20", "frame Bob 3 65 3", "chat Alice /lb test");
		// The corners 0 and 10 are both inclusive, giving 11 * 11 * 11 = 1331 blocks; the entities
		// are the player inside and the item frame, not the player moved out.
		assertTrue(out.contains("[Alice] region contains=true blocks=1331 solid=484 entities=2"), out);
		String region = host.file("region.yml");
		assertTrue(region.contains("0,60,0,1,0: true") && region.contains("10,70,10,0,0: true"), region);
		// One line per block, as saveToConfig writes it.
		assertTrue(region.split("\n").length == 1331, region.length() + "");
	}
}
