/*
 * Handles the class-choosing commands: each command name maps to one class, stored as the player's
 * custom name, with a coloured prefix shown through a scoreboard team via NameTagPrefix. A player
 * who already has a custom name is refused. The alquimista, guerreiro, fazendeiro, comandante,
 * comerciante, curandeiro and cacador classes may each be held by only one online player at a
 * time, as checked by isClasseOnline. The rei and principe classes are limited to one fixed
 * account name each. Listeners clears the custom name and prefix on death, which is what lets a
 * class be chosen again, and Main reuses the prefix constants to list and report classes.
 */
package io.github.eldavik;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Apart from the plugin reference it keeps no state, so Main can bind a separate instance to every
 * class command without them disagreeing.
 */
public class EscolhaClasseCommandExecutor implements CommandExecutor {

	private final Main plugin;
	/**
	 * Each prefix is both the visible name-tag text and, inside NameTagPrefix, the scoreboard team
	 * name, so changing the text or colour of one also changes which team its holders join.
	 */
	public static final String prefixFazendeiro = ChatColor.DARK_GREEN + "FAZENDEIRO ";
	public static final String prefixRei = ChatColor.GOLD + "REI ";
	public static final String prefixPrincipe = ChatColor.YELLOW + "PRINCIPE ";
	public static final String prefixComandante = ChatColor.GRAY + "COMANDANTE ";
	public static final String prefixComerciante = ChatColor.DARK_BLUE + "COMERCIANTE ";
	public static final String prefixCurandeiro = ChatColor.AQUA + "CURANDEIRO ";
	public static final String prefixCacador = ChatColor.DARK_RED + "CAÇADOR ";
	public static final String prefixAlquimista = ChatColor.DARK_PURPLE + "ALQUIMISTA ";
	public static final String prefixGuerreiro = ChatColor.DARK_GRAY + "GUERREIRO ";

	public EscolhaClasseCommandExecutor(Main plugin) {
		this.plugin = plugin;
	}

	// cria os comandos para as classes
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
	
		// Only players can send these commands; any other sender is told so.
		if (!(sender instanceof Player)) {
			sender.sendMessage("Somente jogadores podem usar este comando.");
			return true;
		}
		Player player = (Player) sender;
		// cria a classe alquimista
		if (command.getName().equalsIgnoreCase("alquimista")) {
			// The custom name is the only record of a class; any non-null value, even one set by
			// other means, blocks a new choice until death resets it.
			if (player.getCustomName() != null) {
				player.sendMessage(ChatColor.RED + "Erro: " + ChatColor.WHITE + "Você já possui uma classe, quando você morrer ela será resetada.");
				return true;
			}
			// checar se existe algum outro jogador online com a mesma classe
			// se a resposta for nao, faca o comando abaixo
			if (isClasseOnline("alquimista")) {
				player.sendMessage(
						ChatColor.RED + "Já existe um alquimista. Por favor, escolha outra classe");
				return true;
			}
			NameTagPrefix.onNameTag(player, prefixAlquimista);
			player.setCustomName("alquimista");
			
			player.sendMessage("Você agora é um alquimista.");
			return true;
		}
		// Reached only when the command is not alquimista; a player who already has a class gets
		// the same error here, whatever class command was typed, before its name is even compared.
		if (player.getCustomName() != null) {
			player.sendMessage(ChatColor.RED + "Erro: " + ChatColor.WHITE + "Você já possui uma classe, quando você morrer ela será resetada.");
			return true;
		}
		
		// cria a classe guerreiro
		if (command.getName().equalsIgnoreCase("guerreiro")) {

			if (player.getCustomName() != null)
				return true;

			if (isClasseOnline("guerreiro")) {
				player.sendMessage(
						ChatColor.RED + "Já existe um guerreiro. Por favor, escolha outra classe");
				return true;
			}

			NameTagPrefix.onNameTag(player, prefixGuerreiro);
			player.setCustomName("guerreiro");
			player.sendMessage("Você agora é um guerreiro.");

			return true;
		}
		if (player.getCustomName() != null) {
			player.sendMessage(ChatColor.RED + "Erro: " + ChatColor.WHITE + "Você já possui uma classe, quando você morrer ela será resetada.");
			return true;
		}
		// cria a classe fazendeiro
		if (command.getName().equalsIgnoreCase("fazendeiro")) {

			if (player.getCustomName() != null)
				return true;
			if (isClasseOnline("fazendeiro")) {
				player.sendMessage(
						ChatColor.RED + "Já existe um fazendeiro. Por favor, escolha outra classe");
				return true;
			}
			NameTagPrefix.onNameTag(player, prefixFazendeiro);
			player.setCustomName("fazendeiro");
			player.sendMessage("Você agora é um fazendeiro.");

			return true;
		}
		if (player.getCustomName() != null) {
			player.sendMessage(ChatColor.RED + "Erro: " + ChatColor.WHITE + "Você já possui uma classe, quando você morrer ela será resetada.");
			return true;
		}
		if (command.getName().equalsIgnoreCase("rei")) {

			if (player.getCustomName() != null)
				return true;
			// Unlike the other classes, rei is not checked with isClasseOnline; this fixed
			// account-name test alone keeps it to one player, and the comparison ignores case.
			if (!player.getName().equalsIgnoreCase("JogadorDono")){
				player.sendMessage("Somente o dono pode ser o Rei");
				return true;
			}
			NameTagPrefix.onNameTag(player, prefixRei);
			player.setCustomName("rei");
			player.sendMessage("Você agora é o rei.");

			return true;
		}
		if (player.getCustomName() != null) {
			player.sendMessage(ChatColor.RED + "Erro: " + ChatColor.WHITE + "Você já possui uma classe, quando você morrer ela será resetada.");
			return true;
		}
		if (command.getName().equalsIgnoreCase("principe")) {

			if (player.getCustomName() != null)
				return true;
			// Same rule as rei, with a different fixed account name and no isClasseOnline check.
			if (!player.getName().equalsIgnoreCase("JogadorSubdono")){
				player.sendMessage("Somente o subdono pode ser o Principe");
				return true;
			}
			NameTagPrefix.onNameTag(player, prefixPrincipe);
			player.setCustomName("principe");
			player.sendMessage("Você agora é o príncipe.");

			return true;
		}
		if (player.getCustomName() != null) {
			player.sendMessage(ChatColor.RED + "Erro: " + ChatColor.WHITE + "Você já possui uma classe, quando você morrer ela será resetada.");
			return true;
		}
		// cria a classe comandante
		if (command.getName().equalsIgnoreCase("comandante")) {

			if (player.getCustomName() != null)
				return true;
			if (isClasseOnline("comandante")) {
				player.sendMessage(
						ChatColor.RED + "Já existe um comandante. Por favor, escolha outra classe");
				return true;
			}
			NameTagPrefix.onNameTag(player, prefixComandante);
			player.setCustomName("comandante");
			player.sendMessage("Você agora é um comandante.");

			return true;
		}
		if (player.getCustomName() != null) {
			player.sendMessage(ChatColor.RED + "Erro: " + ChatColor.WHITE + "Você já possui uma classe, quando você morrer ela será resetada.");
			return true;
		}
		// cria a classe comerciante
		if (command.getName().equalsIgnoreCase("comerciante")) {

			if (player.getCustomName() != null)
				return true;
			if (isClasseOnline("comerciante")) {
				player.sendMessage(
						ChatColor.RED + "Já existe um comerciante. Por favor, escolha outra classe");
				return true;
			}
			NameTagPrefix.onNameTag(player, prefixComerciante);
			player.setCustomName("comerciante");
			player.sendMessage("Você agora é um comerciante.");

			return true;
		}
		if (player.getCustomName() != null) {
			player.sendMessage(ChatColor.RED + "Erro: " + ChatColor.WHITE + "Você já possui uma classe, quando você morrer ela será resetada.");
			return true;
		}
		// cria a classe curandeiro
		if (command.getName().equalsIgnoreCase("curandeiro")) {

			if (player.getCustomName() != null)
				return true;
			if (isClasseOnline("curandeiro")) {
				player.sendMessage(
						ChatColor.RED + "Já existe um curandeiro. Por favor, escolha outra classe");
				return true;
			}
			NameTagPrefix.onNameTag(player, prefixCurandeiro);
			player.setCustomName("curandeiro");
			player.sendMessage("Você agora é um curandeiro.");

			return true;
		}
		if (player.getCustomName() != null) {
			player.sendMessage(ChatColor.RED + "Erro: " + ChatColor.WHITE + "Você já possui uma classe, quando você morrer ela será resetada.");
			return true;
		}
		// cria a classe cacador
		if (command.getName().equalsIgnoreCase("cacador")) {

			if (player.getCustomName() != null)
				return true;
			if (isClasseOnline("cacador")) {
				player.sendMessage(
						ChatColor.RED + "Já existe um caçador. Por favor, escolha outra classe");
				return true;
			}
			NameTagPrefix.onNameTag(player, prefixCacador);
			player.setCustomName("cacador");
			player.sendMessage("Você agora é um cacador.");

			return true;
		}
		if (player.getCustomName() != null) {
			player.sendMessage(ChatColor.RED + "Erro: " + ChatColor.WHITE + "Você já possui uma classe, quando você morrer ela será resetada.");
			return true;
		}
		// No class command name matched, so returning false makes Bukkit reply with the command's
		// usage text.
		return false;
	}

	/**
	 * Teleports to the corner of the fixed block 149, 67, 49 in the world named "world".
	 */
	public void tpPlayerToSetLocation(Player p) {
		Block b = Bukkit.getServer().getWorld("world").getBlockAt(149, 67, 49);
		if (b != null) {
			p.teleport(b.getLocation());
		}
	}

	/**
	 * Scans online players and returns true at the first whose custom name equals the class
	 * ignoring case, logging a line to the console; only online players count, so a class whose
	 * holder is offline can be taken again.
	 */
	public boolean isClasseOnline(String classe) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.getCustomName() != null && p.getCustomName().equalsIgnoreCase(classe)) {
				Bukkit.getConsoleSender().sendMessage("classe existente");
				return true;
			}
		}
		return false;
	}
}
