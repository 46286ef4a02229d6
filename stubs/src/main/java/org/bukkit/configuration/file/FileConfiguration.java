// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;

/**
 * Bukkit's FileConfiguration extends MemoryConfiguration, not ConfigurationSection directly.
 */
public abstract class FileConfiguration extends ConfigurationSection {
	public abstract String saveToString();

	public abstract void loadFromString(String contents);

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}
}
