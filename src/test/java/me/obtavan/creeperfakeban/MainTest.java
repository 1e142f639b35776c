/*
 * Runs the plug-in in the stub server and checks it by the files it leaves, what its logger
 * receives and what each join returns. Each test starts with an empty plug-in folder and a handler
 * that copies log messages into a list. The handler is detached afterwards because the logger is
 * static.
 */
package me.obtavan.creeperfakeban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	private final List<String> logged = new ArrayList<String>();
	private final Handler handler = new Handler() {
		public void publish(LogRecord record) {
			logged.add(record.getMessage());
		}
		public void flush() {
		}
		public void close() {
		}
	};

	@Before
	public void freshFolder() {
		File[] files = Main.dir.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			files[i].delete();
		}
		Main.logger.addHandler(handler);
	}

	@After
	public void removeHandler() {
		Main.logger.removeHandler(handler);
	}

	@Test
	public void enableCreatesFilesAndLogs() throws Exception {
		new Server().load();
		assertTrue(Main.txt.exists());
		assertTrue(Main.config.exists());
		assertTrue(logged.contains("CreeperFakeBan version 1.0 has been initialized!"));
	}

	@Test
	public void firstJoinIsKickedThenLetInAlsoAfterRestart() throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load();
		// 'alice' gets in right after 'Alice' is kicked and is missing from the saved list, so
		// names are expected to match ignoring case.
		assertEquals("Alice was kicked: \u00a7eYou have been banned for thinking you can join us!", server.join("Alice"));
		assertEquals("alice joined the game", server.join("alice"));
		server.join("Bob");
		// Dave's display name differs from his name. The saved list expects the name, once, though
		// he joins twice.
		Player dave = new Player("Dave") {
			public String getDisplayName() {
				return "Davey";
			}
		};
		server.getPluginManager().callEvent(new PlayerJoinEvent(dave));
		server.getPluginManager().callEvent(new PlayerJoinEvent(dave));
		plugin.onDisable();
		assertEquals(Arrays.asList("Alice", "Bob", "Dave"), Files.readAllLines(Main.txt.toPath()));
		assertTrue(logged.contains("CreeperFakeBan has shut down."));
		// A fresh server reloads the list saved at disable, so Bob is let in at once.
		server = new Server();
		server.load();
		assertEquals("Bob joined the game", server.join("Bob"));
	}

	@Test
	public void kickMessageAndColourComeFromConfig() throws Exception {
		assertEquals("Carol was kicked: \u00a74Go away", joinWithConfig("DarkRed"));
		// DarkRed gives §4, while a colour name that is not recognised, such as Pink, falls back
		// to yellow §e.
		assertEquals("Carol was kicked: \u00a7eGo away", joinWithConfig("Pink"));
	}

	private String joinWithConfig(String color) throws Exception {
		Main.dir.mkdirs();
		// Deleting the list makes Carol a first joiner on each call.
		Main.txt.delete();
		FileWriter out = new FileWriter(Main.config);
		out.write("KickMessage: Go away\nKickColor: " + color + "\n");
		out.close();
		Server server = new Server();
		server.load();
		return server.join("Carol");
	}
}
