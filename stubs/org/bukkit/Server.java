// Stand-in for the game server, not the real server: it loads the plug-in from plugin.yml, then reads
// console lines (join, NAME /COMMAND, console /COMMAND, move, bed, kill, give, list) until their end.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	private final World world = new World("world");
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	final Map<String, Player> players = new LinkedHashMap<>();
	final ScoreboardManager scoreboardManager = new ScoreboardManager();
	final CommandSender console;

	@SuppressWarnings("unchecked")
	public Server(PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		console = new CommandSender(out, "");
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		// The main class named in plugin.yml on the class path is created and enabled here, in one
		// step; a real server loads plug-in jars from its plugins folder and calls onLoad before
		// onEnable.
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) yml.get("commands");
		for (Map.Entry<String, Map<String, String>> c : declared.entrySet()) {
			String usage = c.getValue() == null ? null : c.getValue().get("usage");
			commands.put(c.getKey(), new Command(c.getKey(), usage == null ? "/" + c.getKey() : usage, plugin));
		}
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			server.run(line);
		}
	}

	/** Runs one console line. */
	public void run(String line) {
		String[] w = line.trim().split(" +");
		if (w.length > 1 && w[1].startsWith("/")) {
			CommandSender sender = w[0].equals("console") ? console : players.get(w[0]);
			String label = w[1].substring(1);
			Command command = commands.get(label.toLowerCase());
			if (command == null) {
				sender.sendMessage("Unknown command");
			} else {
				command.execute(sender, label, Arrays.copyOfRange(w, 2, w.length));
			}
			return;
		}
		Player player = w.length > 1 ? players.get(w[1]) : null;
		switch (w[0]) {
		case "join":
			player = new Player(w[1], new Location(world, 0, 64, 0), out);
			players.put(w[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
			break;
		case "move":
			// the event fires while the player still stands at the old spot
			Location from = player.getLocation();
			pluginManager.callEvent(new PlayerMoveEvent(player));
			if (player.getLocation() == from) {
				player.teleport(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
			}
			break;
		case "bed":
			pluginManager.callEvent(new PlayerBedEnterEvent(player));
			break;
		case "kill":
			player.setHealth(0);
			break;
		case "give":
			player.getInventory().add(w[2]);
			break;
		case "list":
			for (Player p : players.values()) {
				Team team = scoreboardManager.getMainScoreboard().getPlayerTeam(p);
				out.println((team == null ? "" : team.getPrefix()) + p.getName() + " " + p.getCustomName() + " "
						+ p.getLocation() + " " + p.getInventory());
			}
			break;
		}
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	/**
	 * This is an exact, case-sensitive lookup, unlike Bukkit's server, which also falls back to an
	 * online player whose name starts with the given text, ignoring case.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}
}
