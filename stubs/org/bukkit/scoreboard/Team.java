// Stand-in for the Bukkit API, not the real library: only what the plug-in calls.
package org.bukkit.scoreboard;

import org.bukkit.entity.Player;

public class Team {
	private final Scoreboard scoreboard;
	private String prefix = "";

	Team(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	/** Moves the player here from any other team of the scoreboard. */
	public void addPlayer(Player player) {
		scoreboard.teamOf.put(player, this);
	}
}
