/*
 * Puts a player in a main-scoreboard team named after the prefix, creating it on first use, then
 * gives every online player the main scoreboard so the prefix shows for all.
 */
package io.github.eldavik;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class NameTagPrefix implements Listener {

	
	public static void  onNameTag(Player p,String prefix) {
		Scoreboard score = Bukkit.getScoreboardManager().getMainScoreboard();
	
		Team t = score.getTeam(prefix);
		if (t == null) {
			t = score.registerNewTeam(prefix);
		}
		t.setPrefix(prefix);
		t.addPlayer(p);
		for(Player all : Bukkit.getOnlinePlayers()) {
			all.setScoreboard(score);
		}
		
	}
}
