package me.obtavan.creeperfakeban;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	//Global Variables
	public static final Logger logger = Logger.getLogger("Minecraft");
	public static final File dir = new File("plugins/CreeperFakeBan");
	public static final File txt = new File(dir, "joined.txt");
	public static final File config = new File(dir, "Config.yml");
	private final NewPlayerListener playerListener = new NewPlayerListener(); 
	static ArrayList<String> playersList;
	private Scanner scanner;
	public String pname;

	@Override
	public void onEnable() {
		// Both files must exist before loadConfig and initializePlayersList read them, so this
		// runs first.
		if (!txt.exists()) {
		firstRun(1);
		}
		if(!config.exists()){
			firstRun(2);
		}
		//Loads/Creates config
		ConfigHandler.loadConfig();
		//imports list of players from text file, in case players were added prior to server restart
		initializePlayersList();
		//Display logger message to show that plugin has been initalized
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " version "
				+ pdfFile.getVersion() + " has been initialized!");

		//Register events
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(this.playerListener, this);
		
	}

	@Override
	public void onDisable() {
		//Ensures any players added prior to the reload/shutdown will still be exempt from pretend banning
		updatePlayerList();
		//Logger message to show that plugin has closed
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " has shut down.");
	}
	//Initializes players list by importing existing txt file. The txt file contains list of unique players who ever connected to the server
	private void initializePlayersList() {
		// Scanner.hasNext skips whitespace, so the single blank line written by firstRun(1) loads
		// as an empty list.
		playersList = new ArrayList<String>();
		if (txt.exists()) {
			try {
				FileReader fin = new FileReader(txt);
				scanner = new Scanner(fin);
				while (scanner.hasNext()) {
					playersList.add(scanner.nextLine());
				}
				fin.close();
			} catch (Exception ex) {
				logger.severe("Failure to load joined users!");
			}
		}
	}
	/**
	 * 1 creates joined.txt holding one blank line. 2 creates Config.yml and then fills it with the
	 * defaults. Any other value does nothing.
	 */
	public static void firstRun(int i) {
		if(i==1){
		try {
			dir.mkdir();
			FileWriter fstream = new FileWriter(txt);
			BufferedWriter out = new BufferedWriter(fstream);
			out.newLine();
			out.flush();
			out.close();
		} catch (Exception e) {// Catch exception if any
			logger.severe("[CreeperFakeBan] Failed to create joined file!");
		}}
		if(i==2){
			try{
				dir.mkdir();
				FileWriter fstream = new FileWriter(config);
				BufferedWriter out = new BufferedWriter(fstream);
				out.newLine();
				out.flush();
				out.close();
			}
			catch(Exception e){
				// Catch exception if any
				logger.severe("[CreeperFakeBan] Failed to create config file!");
			}
			// Runs even if the blank-file write failed, because createConfig saves the file
			// itself.
			ConfigHandler.createConfig();
		}
	}
	//This is here to write the list of players onto the file in case a reload or something caused a forced shutdown
	//This will also clear the file before writing
	public static void updatePlayerList() {
		// Deleting and then appending rewrites the file with exactly the in-memory list, one name
		// per line. Write errors are silently dropped.
		try {
			//Clear current file
			txt.delete();
			BufferedWriter bw = new BufferedWriter(new FileWriter(txt, true));
			for (int i = 0; i < playersList.size(); i++) {
				bw.write(playersList.get(i));
				bw.newLine();
			}
			bw.close();
		} catch (IOException e) {
		}
	}
	public NewPlayerListener getPlayerListener(){
		return playerListener;
	}
	public static ArrayList<String> getPlayerList(){
		return playersList;
	}
	public static void doUpdatePlayerList(){updatePlayerList();}
}
