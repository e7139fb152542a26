// Stand-in for the Bukkit API: a player goes offline; a quit message still set afterwards is broadcast.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {

	public String mensagem;

	public PlayerQuitEvent(Player player, String mensagem) {
		super(player);
		this.mensagem = mensagem;
	}

	public void setQuitMessage(String mensagem) {
		this.mensagem = mensagem;
	}
}
