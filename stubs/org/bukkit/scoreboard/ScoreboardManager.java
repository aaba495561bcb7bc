// Stand-in for the Bukkit API, not the real library: only what the plug-in calls.
package org.bukkit.scoreboard;

public class ScoreboardManager {
	private final Scoreboard main = new Scoreboard();

	public Scoreboard getMainScoreboard() {
		return main;
	}
}
