// Stand-in for Bukkit's JavaPlugin and its configuration.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	public File dataFolder;
	private Object config;

	public void onEnable() {
	}

	public JavaPlugin getConfig() {
		if (config == null) {
			File file = new File(dataFolder, "config.yml");
			// Keys missing from a saved file don't fall back to the bundled defaults, as they do
			// in Bukkit.
			try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
				config = new Yaml().load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return this;
	}

	public JavaPlugin options() {
		return this;
	}

	public void copyDefaults() {
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		try {
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Object get(String path) {
		Object value = config;
		for (String key : path.split("\\.")) {
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public String getString(String path) {
		// An absent path gives the text "null", where Bukkit gives null.
		return String.valueOf(get(path));
	}

	public boolean getBoolean(String path) {
		return (Boolean) get(path);
	}

	public int getInt(String path) {
		return ((Number) get(path)).intValue();
	}
}
