/*
 * Limits how often players can use ender pearls, with a per-player cooldown. Each interact event
 * with a pearl in hand reads an expiry time from the map kept by the plugin class. If that time is
 * still in the future, the event is cancelled and the player is told the seconds left; otherwise
 * the listener sends a start message and records a new expiry. Players holding the configured
 * bypass permission skip every check. With PearlFix enabled, block clicks and physical
 * interactions are simply cancelled, so only air clicks reach the cooldown.
 */
package com.BelnoNix.EnderPearlCooldown;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class EnderPearlCooldown implements Listener {
	
	/**
	 * Plugin instance that supplies both the config and the shared cooldown map.
	 */
	private main main;
	
	
	public EnderPearlCooldown(main main) {
		this.main = main;		
	}


	@EventHandler
	public void onThrow(PlayerInteractEvent e) {

		Player p = e.getPlayer();
		// The permission node is read from config on every event, so a config reload takes effect
		// without re-registering.
		if (!p.hasPermission(main.getConfig().getString("Settings.Cooldown-Bypass-Permission"))) { //if the player does not have the cooldown bypass permission

			if (main.getConfig().getBoolean("Settings.PearlFix") == true) {
				if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.PHYSICAL)) {
					if (p.getItemInHand().getType().equals(Material.ENDER_PEARL)) {
						// Under PearlFix these actions never read or set the cooldown; they are
						// only blocked.
						if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.PHYSICAL)) {
							e.setCancelled(true);
						} else {
							if (main.cooldown.containsKey(p.getUniqueId()) && main.cooldown.get(p.getUniqueId()) > System.currentTimeMillis()) { //if cooldown is on
								long timeRemaining = main.cooldown.get(p.getUniqueId()) - System.currentTimeMillis();
								// Integer division truncates, so 2,900 ms left shows as 2, and
								// anything under 1,000 ms shows 0.
								int intremaining = (int) (timeRemaining / 1000);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Settings.Cooldown-On-Message").replace("%time%", intremaining + "")));
								e.setCancelled(true);
							}
							else { //if cooldown is off
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Settings.Cooldown-Started-Message")));
								// Stores an absolute expiry in epoch millis: with 15 configured
								// seconds, this is now + 15000. This listener only overwrites
								// entries and never removes them.
								main.cooldown.put(p.getUniqueId(), System.currentTimeMillis() + (main.getConfig().getInt("Settings.Cooldown-Time-Seconds") * 1000));
							}
						}
					}
				}
			} else {
				
			//if the player right clicks or triggers a physical interaction while holding an ender pearl
			if (e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.PHYSICAL)) {
				if (p.getItemInHand().getType().equals(Material.ENDER_PEARL)) {
					// Unlike the PearlFix branch, block and physical interactions also pass
					// through here, so they can start or hit the cooldown.
					if (main.cooldown.containsKey(p.getUniqueId()) && main.cooldown.get(p.getUniqueId()) > System.currentTimeMillis()) { //if cooldown is on
						long timeRemaining = main.cooldown.get(p.getUniqueId()) - System.currentTimeMillis();
						int intremaining = (int) (timeRemaining / 1000);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Settings.Cooldown-On-Message").replace("%time%", intremaining + "")));
						e.setCancelled(true);
					}
					else { //if cooldown is off
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Settings.Cooldown-Started-Message")));
						main.cooldown.put(p.getUniqueId(), System.currentTimeMillis() + (main.getConfig().getInt("Settings.Cooldown-Time-Seconds") * 1000));
					}
				}
			}
		}
	}
}
}
