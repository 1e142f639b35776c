package me.obtavan.creeperfakeban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Server;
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
}
