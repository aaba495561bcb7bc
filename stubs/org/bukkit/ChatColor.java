// Stand-in for the Bukkit API, not the real library: only what the plug-in calls.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), RED('c'), WHITE('f'), DARK_GREEN('2'), GOLD('6'), YELLOW('e'), GRAY('7'), DARK_BLUE('1'), AQUA('b'),
	DARK_RED('4'), DARK_PURPLE('5'), DARK_GRAY('8');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
