/*
 * Keeps the kick settings in static YAML state. loadConfig makes sure the file exists, loads it
 * and fills the colour table, and getKickMsg and getColor then read from memory, so loadConfig
 * must run first.
 */
package me.obtavan.creeperfakeban;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigHandler {
	private static YamlConfiguration config=new YamlConfiguration();
	private static File configFile=Main.config;
	private static Map<String,ChatColor> cList= new HashMap<String,ChatColor>();
	public static void createConfig() {
		config.set("KickMessage", "You have been banned for thinking you can join us!");
		config.set("KickColor", "yellow");
		try {
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void loadConfig(){
		// firstRun(2) ends by calling createConfig, so a missing file gets the default message and
		// yellow colour before it is loaded.
		if(!configFile.exists()){Main.firstRun(2);}
		try {
			config.load(configFile);
		} catch (Exception e) {
			Main.logger.severe("[CreeperFakeBan] Unable to load config file!");
		}
		LoadColors();
	}
	public static String getKickMsg(){
		return config.getString("KickMessage");
	}
	public static ChatColor getColor(){
		// Lower-casing lets "DarkRed" match the "darkred" key and give DARK_RED, while a name
		// absent from the table, such as "orange", falls back to YELLOW.
		String color=config.getString("KickColor").toLowerCase();
		ChatColor finalColor=cList.get(color);
		if(finalColor == null){finalColor=ChatColor.YELLOW;}
		return finalColor;
	}
	private static void LoadColors(){
		cList.clear();
		// Keys are lower-case with no spaces or underscores, matching the lower-cased name
		// getColor looks up.
		cList.put("aqua", ChatColor.AQUA);
		cList.put("black", ChatColor.BLACK);
		cList.put("blue", ChatColor.BLUE);
		cList.put("darkaqua", ChatColor.DARK_AQUA);
		cList.put("darkblue", ChatColor.DARK_BLUE);
		cList.put("darkgray", ChatColor.DARK_GRAY);
		cList.put("darkgreen", ChatColor.DARK_GREEN);
		cList.put("darkpurple", ChatColor.DARK_PURPLE);
		cList.put("darkred", ChatColor.DARK_RED);
		cList.put("gold", ChatColor.GOLD);
		cList.put("gray", ChatColor.GRAY);
		cList.put("green", ChatColor.GREEN);
		cList.put("lightpurple", ChatColor.LIGHT_PURPLE);
		cList.put("magic", ChatColor.MAGIC);
		cList.put("red", ChatColor.RED);
		cList.put("white", ChatColor.WHITE);
		cList.put("yellow", ChatColor.YELLOW);
	}
}
