// Stand-in for the Minecraft server: loads the plug-in that plugin.yml names, and each name typed on standard input joins, until "stop".
package org.bukkit;

import java.io.File;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit, where Server is an interface, this stub is a class that loads the plug-in and
 * runs joins itself.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public JavaPlugin load() throws Exception {
		new File("plugins").mkdir();
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).newInstance();
		plugin.enable(this);
		return plugin;
	}

	public String join(String name) throws Exception {
		Player player = new Player(name);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player.getKickMessage() == null ? name + " joined the game" : name + " was kicked: " + player.getKickMessage();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).equals("stop")) {
			System.out.println(server.join(line));
		}
		plugin.onDisable();
	}
}
