// Stand-in for the Minecraft server API: the class a plug-in's main class extends.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private Server server;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return new PluginDescriptionFile();
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Bukkit has no such public method.
	 */
	public void enable(Server server) {
		this.server = server;
		onEnable();
	}
}
