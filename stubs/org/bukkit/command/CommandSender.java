// Stand-in for the Bukkit API, not the real library: only what the plug-in calls.
package org.bukkit.command;

import java.io.PrintStream;

/** Prints each message it receives after its tag: none for the console. */
public class CommandSender {
	private final PrintStream out;
	private final String tag;

	public CommandSender(PrintStream out, String tag) {
		this.out = out;
		this.tag = tag;
	}

	public void sendMessage(String message) {
		out.println(tag + message);
	}
}
