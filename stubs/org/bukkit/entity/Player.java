// Stand-in for the Minecraft server API: a player on the server.
package org.bukkit.entity;

public class Player {
	private final String name;
	private String kickMessage;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	/**
	 * Only records it; Bukkit disconnects.
	 */
	public void kickPlayer(String message) {
		kickMessage = message;
	}

	public String getKickMessage() {
		return kickMessage;
	}
}
