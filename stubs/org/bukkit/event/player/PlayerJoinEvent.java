// Stand-in for the Bukkit API: a player comes online; a join message still set afterwards is broadcast.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {

	public String mensagem;

	public PlayerJoinEvent(Player player, String mensagem) {
		super(player);
		this.mensagem = mensagem;
	}

	public void setJoinMessage(String mensagem) {
		this.mensagem = mensagem;
	}
}
