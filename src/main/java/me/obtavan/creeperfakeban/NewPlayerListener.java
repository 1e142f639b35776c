package me.obtavan.creeperfakeban;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Kicks a player on their first join and records the name so that later joins pass.
 */
public class NewPlayerListener implements Listener{
	public final Logger logger = Logger.getLogger("Minecraft");
	public String pname;
	private final File txt = Main.txt;
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerJoin(PlayerJoinEvent event) {
		//Set player object and string name variable pname. This is used to kick the player in case it is a unique player
		Player player = event.getPlayer();
		pname = player.getName();
		//Update players txt
		Main.doUpdatePlayerList();
			if(isStarter(player)){
				logger.info("[CreeperFakeBan] " + pname + " has successfully been disconnected on first join!");
				player.kickPlayer(ConfigHandler.getColor() + ConfigHandler.getKickMsg());
				//Add to player list
				addConnectedPlayer(pname);
			}
	}
	//Adds players to list
	private void addConnectedPlayer(String name) {
		Main.getPlayerList().add(pname);
	}
	//Returns true if this player has never connected before
	private boolean isStarter(Player p){
		String name=p.getName();
		try {
			FileReader fr = new FileReader(txt);
			BufferedReader reader = new BufferedReader(fr);
			String line = reader.readLine();
			while (line != null) {
				if (line.equalsIgnoreCase(name)) {
					reader.close();
					return false;
				}
				line = reader.readLine();
			}
			reader.close();
			fr.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return true;
	}
}
