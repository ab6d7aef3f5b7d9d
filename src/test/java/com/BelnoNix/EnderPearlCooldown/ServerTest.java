/*
 * Drives the plugin through the stub server: each test writes player clicks to standard input and
 * matches the printed messages and allowed/cancelled verdicts, changing settings by editing the
 * saved config.yml first.
 */
package com.BelnoNix.EnderPearlCooldown;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class ServerTest {

	static final Path CONFIG = Paths.get("plugins/EnderPearlCooldown/config.yml");

	static String run(String lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Each comma ends a click holding an ender pearl, so "a RIGHT_CLICK_AIR," becomes the line
		// "a RIGHT_CLICK_AIR ENDER_PEARL".
		System.setIn(new ByteArrayInputStream(lines.replace(",", " ENDER_PEARL\n").getBytes()));
		System.setOut(new PrintStream(printed));
		Bukkit.main(null);
		return printed.toString();
	}

	static void config(String from, String to) throws Exception {
		// An empty run only enables the plugin, so the config file exists before its text is
		// edited.
		run("");
		Files.write(CONFIG, new String(Files.readAllBytes(CONFIG)).replace(from, to).getBytes());
	}

	@After
	public void removeConfig() throws Exception {
		Files.delete(CONFIG);
	}

	@Test
	public void enable() throws Exception {
		assertEquals("\u00a7aEnderPearlCooldown V1.0 has been enabled\n", run(""));
	}

	@Test
	public void cooldown() throws Exception {
		// The PHYSICAL pearl use falls within the cooldown, so 4 or 5 seconds are left; the stone
		// click prints no message.
		assertTrue(run("a RIGHT_CLICK_AIR,a PHYSICAL,a RIGHT_CLICK_AIR STONE\nb RIGHT_CLICK_BLOCK,").matches(".*enabled\na: \u00a7a.*\nallowed\na: .c.* [45]s left.\ncancelled\nallowed\nb: .a.*\nallowed\n"));
	}

	@Test
	public void pearlFix() throws Exception {
		config("PearlFix: false", "PearlFix: true");
		assertTrue(run("a RIGHT_CLICK_BLOCK,a PHYSICAL,a RIGHT_CLICK_AIR,a RIGHT_CLICK_AIR,").matches(".*enabled\ncancelled\ncancelled\na: .a.*\nallowed\na: .c.*\ncancelled\n"));
	}

	@Test
	public void bypassAndSettings() throws Exception {
		config("Seconds: 5", "Seconds: 0");
		assertTrue(run("a PHYSICAL ENDER_PEARL enderpearlcooldown.bypass\na RIGHT_CLICK_AIR,a RIGHT_CLICK_AIR,").matches(".*enabled\nallowed\n(a: .a.*\nallowed\n){2}"));
	}
}
