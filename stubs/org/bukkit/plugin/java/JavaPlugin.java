// Stand-in for the Bukkit API, not the real library: only what the plug-in calls.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class JavaPlugin implements CommandExecutor {
	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/** Null for a name that plugin.yml does not declare. */
	public Command getCommand(String name) {
		return getServer().getPluginCommand(name);
	}

	/** The executor of a command that has no other. */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
