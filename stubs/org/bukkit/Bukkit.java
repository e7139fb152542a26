// Stand-in for the Bukkit API: the static door to the one running stand-in server.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	/** The online player of that name ignoring case, else the shortest online name starting with it. */
	public static Player getPlayer(String nome) {
		Player achado = null;
		for (Player p : server.jogadores.values()) {
			if (p.getName().equalsIgnoreCase(nome)) {
				return p;
			}
			if (p.getName().toLowerCase().startsWith(nome.toLowerCase())
					&& (achado == null || p.getName().length() < achado.getName().length())) {
				achado = p;
			}
		}
		return achado;
	}

	public static World getWorld(String nome) {
		if (nome == null) {
			throw new IllegalArgumentException("Name cannot be null");
		}
		return server.mundos.get(nome);
	}

	public static void broadcastMessage(String mensagem) {
		server.imprimir("[broadcast] " + mensagem);
	}
}
