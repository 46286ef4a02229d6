package me.QuaroLio.Lobby;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.v1_9.StandInServer;

/**
 * The stand-in server in a new folder under target/, loading the plug-in from target/classes as a
 * server loads it, and driven by console lines as a person drives it.
 */
class Host {

	/** A region lobby from 0 60 0 to 10 70 10 in world with its spawn at 5 64 5, as data.yml holds it. */
	static final String REGION = "loc:\n  '1': {x: 0, y: 60, z: 0, w: world}\n  '2': {x: 10, y: 70, z: 10, w: world}\n  spawn: {x: 5, y: 64, z: 5, w: world}\n";

	final File folder;
	final StandInServer server;
	final String started;

	/**
	 * config and data (may be empty) go into plugins/Lobby before the start; each module names a
	 * test class file, optionally behind a sub-folder ("extra/TestModule").
	 */
	Host(String config, String data, String... modules) throws IOException {
		folder = Files.createTempDirectory(Files.createDirectories(Paths.get("target/servers")), "server").toFile();
		write("config.yml", config);
		write("data.yml", data);
		for (String module : modules) {
			File to = new File(folder, "plugins/Lobby/modules/" + module + ".class");
			to.getParentFile().mkdirs();
			Files.copy(Paths.get("target/test-classes", to.getName()), to.toPath());
		}
		server = new StandInServer(folder, new File("target/classes"));
		started = server.start();
	}

	/** Runs the lines one after another and gives all they printed. */
	String run(String... lines) {
		String out = "";
		for (String line : lines) {
			out += server.run(line);
		}
		return out;
	}

	String file(String name) throws IOException {
		File file = new File(folder, "plugins/Lobby/" + name);
		return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
	}

	void write(String name, String text) throws IOException {
		File file = new File(folder, "plugins/Lobby/" + name);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
}
