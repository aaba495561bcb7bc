// Stand-in for the Bukkit API, not the real library: only what the plug-in calls.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Scoreboard {
	private final Map<String, Team> teams = new HashMap<>();
	/** A player stands in one team at a time. */
	final Map<Player, Team> teamOf = new HashMap<>();

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team registerNewTeam(String name) {
		Team team = new Team(this);
		teams.put(name, team);
		return team;
	}

	public Team getPlayerTeam(Player player) {
		return teamOf.get(player);
	}
}
