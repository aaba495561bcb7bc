/*
 * Reacts to player events: standing at one fixed spot teleports the player, joins are logged and
 * greeted, death clears the chosen class and its prefix, and entering a bed kills the player,
 * which in turn resets their class.
 */
package io.github.eldavik;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public final class Listeners implements Listener {
	/**
	 * Registering in the constructor means constructing the object in onEnable is all the wiring
	 * it needs.
	 */
	public Listeners(Main plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		
		// teleporta o jogador que chega a esta coordenada
		if((int)e.getPlayer().getLocation().getZ() == 333 && (int)e.getPlayer().getLocation().getX() == 10031){
			// The int casts truncate, so any position with X from 10031 up to 10032 and Z from 333
			// up to 334 triggers it, at any height.
			e.getPlayer().teleport(new Location(Bukkit.getWorld("world"),4983,86,941));
		}
	}

	@EventHandler
	public void onLogin(PlayerJoinEvent event) {

		Bukkit.getConsoleSender().sendMessage("Player: " + event.getPlayer().getName() + " Logando!");
		event.getPlayer().sendMessage(
				"Bem vindo ao servidor, jogue de acordo com as regras. Em caso de dúvidas fale com um dos moderadores no discord do servidor.");

	}

	@EventHandler
	public void onDeath(PlayerDeathEvent event) {
		Bukkit.getConsoleSender().sendMessage(event.getEntity().getName() + " Morreu.");
		if (event.getEntity() instanceof Player) {
			Player p = event.getEntity().getPlayer();
			// Moving the player off the prefix team and nulling the custom name frees the class
			// for isClasseOnline and lets the player pick again.
			NameTagPrefix.onNameTag(p, "");
			p.setCustomName(null);

		}

	}

	@EventHandler
	public void onPlayerBedEnter (PlayerBedEnterEvent e) {
		// Clearing first means the death that follows drops no items.
		e.getPlayer().getInventory().clear();
	    Bukkit.getServer().getPlayer(e.getPlayer().getName()).setHealth(0.0D);
	}
}
