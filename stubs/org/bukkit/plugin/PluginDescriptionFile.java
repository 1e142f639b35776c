// Stand-in for the Minecraft server API: the plug-in's plugin.yml.
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	/**
	 * Unlike Bukkit, this reads /plugin.yml from the classpath itself.
	 */
	private final Map<String, Object> values = new Yaml().load(PluginDescriptionFile.class.getResourceAsStream("/plugin.yml"));

	public String getName() {
		return String.valueOf(values.get("name"));
	}

	public String getVersion() {
		return String.valueOf(values.get("version"));
	}

	public String getMain() {
		return String.valueOf(values.get("main"));
	}
}
