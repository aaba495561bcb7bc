/*
 * Plugin entry point: on enable it registers the event listeners and binds each class command to
 * its own EscolhaClasseCommandExecutor, then answers minhaclasse and classes itself. minhaclasse
 * reports the caller's class and classes lists every class prefix. Class state lives only in each
 * player's custom name, so both read it from there.
 */
package io.github.eldavik;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	// fired when plugin is first enabled
	@Override
	public void onEnable() {

		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Oi eu sou o EscolhaClasse v0.0.1 by Fulano");
	
				
		// configuracao inicial
		new Listeners(this);
		// getCommand looks up commands declared in the plugin description; each class command gets
		// a new executor holding only the plugin reference, so the instances share nothing but the
		// static prefixes.
		getCommand("guerreiro").setExecutor(new EscolhaClasseCommandExecutor(this));
		getCommand("alquimista").setExecutor(new EscolhaClasseCommandExecutor(this));
		getCommand("fazendeiro").setExecutor(new EscolhaClasseCommandExecutor(this));
		getCommand("rei").setExecutor(new EscolhaClasseCommandExecutor(this));
		getCommand("principe").setExecutor(new EscolhaClasseCommandExecutor(this));
		getCommand("comandante").setExecutor(new EscolhaClasseCommandExecutor(this));
		getCommand("comerciante").setExecutor(new EscolhaClasseCommandExecutor(this));
		getCommand("curandeiro").setExecutor(new EscolhaClasseCommandExecutor(this));
		getCommand("cacador").setExecutor(new EscolhaClasseCommandExecutor(this));
	}

	/**
	 * Called for this plugin's commands that have no executor of their own, which here are
	 * minhaclasse and classes.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only players can send these commands; any other sender is told so.
		if (!(sender instanceof Player)) {
			sender.sendMessage("Somente jogadores podem usar este comando.");
			return true;
		}
		Player player = (Player) sender;
		// informa ao jogador a classe que ele possui
		if (command.getName().equalsIgnoreCase("minhaclasse")) {
			// String.valueOf turns a null custom name into "null", which matches no case and lands
			// in default; matching is case-sensitive, so only the lowercase names set by the
			// executor are recognised.
			switch (String.valueOf(player.getCustomName())) {
			case "alquimista":
				player.sendMessage("Você é um: " + EscolhaClasseCommandExecutor.prefixAlquimista);
				break;
			case "guerreiro":
				player.sendMessage("Você é um: " + EscolhaClasseCommandExecutor.prefixGuerreiro);
				break;
			case "fazendeiro":
				player.sendMessage("Você é um: " + EscolhaClasseCommandExecutor.prefixFazendeiro);
				break;
			case "rei":
				player.sendMessage("Você é um: " + EscolhaClasseCommandExecutor.prefixRei);
				break;
			case "principe":
				player.sendMessage("Você é um: " + EscolhaClasseCommandExecutor.prefixPrincipe);
				break;
			case "comandante":
				player.sendMessage("Você é um: " + EscolhaClasseCommandExecutor.prefixComandante);
				break;
			case "comerciante":
				player.sendMessage("Você é um: " + EscolhaClasseCommandExecutor.prefixComerciante);
				break;
			case "curandeiro":
				player.sendMessage("Você é um: " + EscolhaClasseCommandExecutor.prefixCurandeiro);
				break;
			case "cacador":
				player.sendMessage("Você é um: " + EscolhaClasseCommandExecutor.prefixCacador);
				break;
			default:
				player.sendMessage("Você ainda não possui uma classe. digite /classes e escolha uma.");
				break;

			}

			return true;
		}
		// lista as classes disponiveis
		if (command.getName().equalsIgnoreCase("classes")) {

			// Lists every prefix, rei and principe included, whatever their holder rules and
			// whether they are already taken.
			player.sendMessage("Classes disponíveis:");

			player.sendMessage(EscolhaClasseCommandExecutor.prefixGuerreiro);
			player.sendMessage(EscolhaClasseCommandExecutor.prefixAlquimista);
			player.sendMessage(EscolhaClasseCommandExecutor.prefixFazendeiro);
			player.sendMessage(EscolhaClasseCommandExecutor.prefixRei);
			player.sendMessage(EscolhaClasseCommandExecutor.prefixPrincipe);
			player.sendMessage(EscolhaClasseCommandExecutor.prefixComandante);
			player.sendMessage(EscolhaClasseCommandExecutor.prefixComerciante);
			player.sendMessage(EscolhaClasseCommandExecutor.prefixCurandeiro);
			player.sendMessage(EscolhaClasseCommandExecutor.prefixCacador);
			player.sendMessage("Digite /minhaclasse para saber sua classe depois de escolher.");

			return true;
		}
		// Unknown command name; returning false makes Bukkit show its usage text.
		return false;
	}
}
