// Stand-in for the Bukkit API, not the real library: only what the plug-in calls.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender {
	private final String name;
	private String customName;
	private Location location;
	private final List<String> inventory = new ArrayList<>();

	public Player(String name, Location location, PrintStream out) {
		super(out, "[" + name + "] ");
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public List<String> getInventory() {
		return inventory;
	}

	/** Health 0 kills the player. */
	public void setHealth(double health) {
		if (health <= 0) {
			Bukkit.getServer().getPluginManager().callEvent(new PlayerDeathEvent(this));
		}
	}

	public Player getPlayer() {
		return this;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		// the main scoreboard is the only one, and every player here sees it
	}
}
