// Stand-in for the Bukkit API, not the real library: only what the plug-in calls.
package org.bukkit.command;

/** A command declared in plugin.yml; it runs its executor, the plug-in unless one is set. */
public class Command {
	private final String name;
	private final String usage;
	private CommandExecutor executor;

	public Command(String name, String usage, CommandExecutor executor) {
		this.name = name;
		this.usage = usage;
		this.executor = executor;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** An executor that answers false gets the usage sent to the sender. */
	public void execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage);
		}
	}
}
