/*
 * Handles player join, quit and move events using settings read from Main.cf. Join and quit always
 * suppress the default message and, when their Enable flag is set, broadcast a configured text
 * with %player% replaced by the name and & turned into § color codes. Join may also send the
 * player to the lobby through LobbyAPI. Movement is cancelled for players that CongelarAPI reports
 * as frozen.
 */
package minato.xplaycommands.eventos;

import minato.xplaycommands.apis.CongelarAPI;
import minato.xplaycommands.apis.LobbyAPI;
import minato.xplaycommands.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Eventos implements Listener {

	@EventHandler
	public void Entrar(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		if(Main.cf.getBoolean("Juntar.Enable")) {
		
			// Both branches clear the default message, so the flag only decides whether the custom
			// broadcast replaces it.
			e.setJoinMessage(null);
		
			// For example, "&aWelcome %player%" for Steve becomes "§aWelcome Steve".
			Bukkit.broadcastMessage(Main.cf.getString("Juntar.Menssagen").replace("%player%", p.getName()).replace("&", "§"));
		}else {
			e.setJoinMessage(null);
		}
		
		if(Main.cf.getBoolean("Lobby.Teleport")) {
			LobbyAPI.Lobby(p);
			p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		}
	}
	
	@EventHandler
	public void Sair(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		if(Main.cf.getBoolean("Sair.Enable")) {
		
			e.setQuitMessage(null);
		
			Bukkit.broadcastMessage(Main.cf.getString("Sair.Menssagen").replace("%player%", p.getName()).replace("&", "§"));
		}else {
			e.setQuitMessage(null);
		}
	}
	
	@EventHandler
	public void Congelado(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		
		if(CongelarAPI.estaCongelado(p)) {
			// Resetting the destination to the origin keeps the player in place; the message
			// repeats on every move attempt.
			e.setTo(e.getFrom());
			p.sendMessage(ChatColor.RED + "Voce nao pode se mecher pois esta " + ChatColor.AQUA + " congelado!");
		}
	}
	
}
