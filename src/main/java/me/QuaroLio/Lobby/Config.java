/*
 * Sets up two YAML files, config.yml and data.yml, through a SimpleConfigManager bound to the
 * running plugin, and fills config.yml with default keys. Each check call writes a default only
 * when its path is absent, so values a user has edited survive a restart. The static fields stay
 * null until load runs, so getConfig, getData, saveConfigs and reloadConfigs depend on load having
 * been called first; Main.onEnable does this before anything else.
 */
package me.QuaroLio.Lobby;

public class Config {
	
	static SimpleConfigManager manager;
	static SimpleConfig cfg;
	static SimpleConfig data;
	
	/**
	 * Needs Main.instance already set, because the manager is built from it.
	 */
	public static void load() {
		manager = new SimpleConfigManager(Main.instance);
		
		cfg = manager.getNewConfig("config.yml");
		data = manager.getNewConfig("data.yml");
		
		Config.check("modules", true, "Enable the module system");
		Config.check("log-modules", false, "Log the module starting");
		Config.check("type", "region", "Lobby type 'server', 'world' or 'region'");
		Config.check("weather", "sun", "Set the weather in the lobby ('sun', 'rain', 'none')");
		Config.check("prefix", true, "Enable the chat-prefix for plugin messages");
		Config.check("settings-item", true, "Enables the settings item");
		Config.check("spawn", true, "Player joins at the lobby spawn");
		Config.check("save-inv", false, "Restore inventories after exit");
		Config.check("gamemode", 2, "Default GameMode-ID");
		Config.check("update-url", "http://localhost:8765/product/", "Update server, asked for the newest version of a product id");
		Config.check("mysql.enable", false, "MySQL-Settings for modules");
		Config.check("mysql.host", "localhost");
		Config.check("mysql.port", 3306);
		Config.check("mysql.user", "username");
		Config.check("mysql.pass", "password");
		Config.check("mysql.database", "lobby");
		Config.check("options.block-chat", false);
		Config.check("options.block-build", true);
		Config.check("options.block-use", false);
		Config.check("options.block-damage", true);
		Config.check("options.block-join-leave-msg", true);
		
		// Each check has already saved any key it added; this last save also writes data.yml,
		// which gets no defaults here.
		saveConfigs();
	}
	

	/**
	 * A path that is present is left untouched even if its value has another type than val. Every
	 * added key triggers its own save, so several new keys cause several writes.
	 */
	public static void check(SimpleConfig cfg, String path, Object val, String comment) {
		if(!cfg.contains(path)) {
			cfg.set(path, val, comment);
			cfg.saveConfig();
		}
	}
	
	public static void check(SimpleConfig cfg, String path, Object val) {
		if(!cfg.contains(path)) {
			cfg.set(path, val);
			cfg.saveConfig();
		}
	}
	
	/**
	 * The short overloads always target config.yml; data.yml needs the overloads that take a
	 * SimpleConfig.
	 */
	public static void check(String path, Object val) {
		check(getConfig(), path, val);
	}
	
	public static void check(String path, Object val, String comment) {
		check(getConfig(), path, val, comment);
	}
	
	public static SimpleConfig getConfig() {
		return cfg;
	}
	
	public static SimpleConfig getData() {
		return data;
	}
	
	public static void saveConfigs() {
		cfg.saveConfig();
		data.saveConfig();
	}
	
	
	public static void reloadConfigs() {
		cfg.reloadConfig();
		data.reloadConfig();
	}

	
}
