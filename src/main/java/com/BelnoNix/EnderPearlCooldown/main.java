/*
 * Plugin entry point that writes the default config, logs the configured version and registers the
 * pearl listener, passing itself so the listener can reach the config and the cooldown map.
 */
package com.BelnoNix.EnderPearlCooldown;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	@Override
	public void onEnable() {
		this.getConfig().options().copyDefaults();
		this.saveDefaultConfig();
		System.out.println(ChatColor.GREEN + "EnderPearlCooldown V" + this.getConfig().getString("Version") + " has been enabled");
		Bukkit.getPluginManager().registerEvents(new EnderPearlCooldown(this), this);
	}
	
	/**
	 * Player UUID mapped to cooldown expiry in epoch millis. It lives only in memory and is public
	 * so the listener can read and write it.
	 */
	public HashMap<UUID, Long> cooldown = new HashMap<UUID, Long>();
	
	
}
