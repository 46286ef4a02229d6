/*
 * Finds module classes in the plugin's modules folder, creates an instance of each class that
 * implements Module, then loads every one it found. load looks one level deep: class files
 * directly in the folder are loaded with the folder as class path root, and class files in a
 * subfolder use that subfolder as root. getModule turns a file into an instance through
 * getClassFromFile, which builds a URLClassLoader over that root with the plugin's loader as
 * parent. Found modules gather in the shared static list, and only after the scan is each one
 * loaded, announced and, with a positive product ID, given an Updater.
 */
package me.QuaroLio.Lobby.Module;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;

import me.QuaroLio.Lobby.Language.Messages;
import me.QuaroLio.Lobby.Main;
import me.QuaroLio.Lobby.Updater;

import org.bukkit.Bukkit;

public class ModuleLoader {

	/**
	 * Filled by load; the final loop of load runs over every entry held here.
	 */
	public static ArrayList<Module> modules = new ArrayList<Module>();

	public static void load() {
		LobbyAPI api = Main.instance.api;
		File folder = new File(Main.instance.getDataFolder() + "/modules/");
		if (!folder.exists()) {
			Main.instance.logModule("The modules folder doesn't exist! Creating new one...");
			folder.mkdir();
		}
		for (File file : getFiles(folder)) {
			Main.instance.logModule("Found a file");
			if (file != null) {
				Main.instance.logModule("Name of the file is " + file.getName());
				if (file.isDirectory()) {
					Main.instance.logModule("The file is a directory");
					// Files in a subfolder are passed with the subfolder as class path root, so a
					// class there must be in the default package relative to it; deeper folders
					// are not searched.
					for (File f : file.listFiles()) {
						Main.instance.logModule("Found a file in the directory");
						if (f != null) {
							Main.instance.logModule("Name of the file is " + f.getName());
							if (f.getName().endsWith(".class")) {
								Main.instance.logModule("File is a class file!");
								Module m = getModule(file, f);
								if (m != null) {
									Main.instance.logModule("Loading module");
									modules.add(m);
								} else {
									Main.instance.logModule("File is not a module");
								}
							} else {
								Main.instance.logModule("The file isn't a '.class' file");
							}
						} else {
							Main.instance.logModule("The file is null");
						}
					}
				} else {
					Main.instance.logModule("The file isn't a directory");
					if (file.getName().endsWith(".class")) {
						Main.instance.logModule("The file is a class file!");
						// Top-level class files use the modules folder itself as the class path
						// root.
						Module m = getModule(folder, file);
						if (m != null) {
							modules.add(m);
							Main.instance.logModule("The file is a module");
						} else {
							Main.instance.logModule("The file is not a module");
						}
					} else {
						Main.instance.logModule("The file isn't a class file");
					}
				}
			} else {
				Main.instance.logModule("File is null");
			}
			Main.instance.logModule("\n");
		}
		// Loading starts only after the scan ends, so every instance exists before any module's
		// load runs.
		for (Module m :modules){
			m.load(Main.instance, api);
			Bukkit.getConsoleSender().sendMessage(Main.instance.prefix + Messages.msg("module_loaded").replace("%m", m.getName()).replace("%v", m.getVersion()));
			// A product ID of zero or below means no update check is created.
			if (m.getProductID() > 0){
				new Updater(m.getVersion(), m.getName(), Main.instance, m.getProductID());
			}
		}
		Main.instance.logModule("\n-----------------\n");
	}

	/**
	 * Returns null when the class can't be loaded, doesn't implement Module, or can't be built
	 * through an accessible no-argument constructor; errors, including failures in static
	 * initialisation, are logged.
	 */
	private static Module getModule(File folder, File file) {
		Class<?> c = getClassFromFile(folder, file);
		if (c == null) {
			Main.instance.logModule("The class is null");
			return null;
		}
		if (Module.class.isAssignableFrom(c)) {
			try {
				return (Module) c.newInstance();
			} catch (InstantiationException | IllegalAccessException e) {
				Main.instance.logError(e);
				return null;
			} catch (LinkageError e) {
				Main.instance.logError(new Exception(e));
				return null;
			}
		}
		return null;
	}

	/**
	 * Returns an empty list when the path isn't a directory, so load then finds nothing.
	 */
	private static ArrayList<File> getFiles(File folder) {
		ArrayList<File> files = new ArrayList<File>();
		if (folder.isDirectory()) {
			files = new ArrayList<File>(Arrays.asList(folder.listFiles()));
		}
		return files;
	}

	private static Class<?> getClassFromFile(File folder, File file) {
		Main.instance.logModule("Getting the file " + file.getName() + " from the folder " + folder.getName() + " as a class file...");
		if (!folder.exists()) {
			Main.instance.logModule("The folder does not exist");
			return null;
		}

		try {
			URL url = folder.toURL();
			URL[] urls = new URL[] { url };
			// Each class file gets its own loader whose parent is the plugin's loader, so module
			// code can reach plugin classes; it stays open because the returned class still
			// resolves further classes through it.
			@SuppressWarnings("resource")
			java.net.URLClassLoader loader = new URLClassLoader(urls, Main.instance.cl);

			// The class name is the file name without its extension, e.g. "Foo.class" gives "Foo",
			// so only default-package classes resolve from this root.
			Class<?> cls = loader.loadClass(getNameWithoutExtension(file));
			Main.instance.logModule("Returning the class");
			return cls;
		} catch (Exception e) {
			Main.instance.logError(e);
		} catch (LinkageError e) {
			// A class file with a package, or one whose class needs a missing class, fails with an
			// Error, which is reported like an exception.
			Main.instance.logError(new Exception(e));
		}

		return null;
	}

	/**
	 * Cuts at the last dot, e.g. "My.Mod.class" gives "My.Mod"; callers only pass names ending in
	 * ".class", so a dot is always present.
	 */
	private static String getNameWithoutExtension(File file) {
		String name = file.getName();
		int pos = name.lastIndexOf(".");
		return name.substring(0, pos);
	}

}
