// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Material;

public class Player {

	public String name, permission;
	public Material item;

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	/**
	 * Matches only the one stored node, unlike Bukkit, which also weighs operators and permission
	 * defaults.
	 */
	public boolean hasPermission(String permission) {
		return permission.equals(this.permission);
	}

	public Material getItemInHand() {
		return item;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
