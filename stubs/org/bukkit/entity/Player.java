// Stand-in for the Bukkit API: an online player of the stand-in server.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String nome;
	public Location local;
	/** Set by the console's op line: an op has every permission, anyone else none. */
	public boolean op;

	public Player(String nome, Location local) {
		this.nome = nome;
		this.local = local;
	}

	public String getName() {
		return nome;
	}

	public Location getLocation() {
		return local;
	}

	public World getWorld() {
		return local.getWorld();
	}

	public boolean teleport(Location destino) {
		local = destino;
		Bukkit.getServer().imprimir(nome + " teleported to " + destino);
		return true;
	}

	@Override
	public void sendMessage(String mensagem) {
		Bukkit.getServer().imprimir("[" + nome + "] " + mensagem);
	}

	public boolean hasPermission(String permissao) {
		return op;
	}

	public void playSound(Location local, Sound som, float volume, float tom) {
		Bukkit.getServer().imprimir(nome + " hears " + som);
	}
}
