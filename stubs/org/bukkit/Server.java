// Stand-in for the Bukkit server: a console server that loads plugin.yml, enables the plug-in and
// reads players, commands and events from standard input, one line each (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final Map<String, Player> jogadores = new LinkedHashMap<>();
	final Map<String, World> mundos = new HashMap<>();
	public final Map<String, PluginCommand> comandos = new HashMap<>();
	public File pastaDados;
	private final PluginManager gerenciador = new PluginManager();
	private final PrintStream saida;

	public Server(PrintStream saida) {
		this.saida = saida;
		Bukkit.server = this;
		mundos.put("world", new World("world"));
		mundos.put("world_nether", new World("world_nether"));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		server.iniciar(new File("."));
		BufferedReader leitor = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String linha; (linha = leitor.readLine()) != null;) {
			server.executar(linha);
		}
	}

	/** Reads plugin.yml from the classpath, gives the plug-in plugins/<name> under pasta, and enables it. */
	@SuppressWarnings("unchecked")
	public void iniciar(File pasta) throws Exception {
		Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		pastaDados = new File(pasta, "plugins/" + plugin.get("name"));
		((Map<String, Map<String, String>>) plugin.get("commands"))
				.forEach((nome, c) -> comandos.put(nome, new PluginCommand(c.get("usage"))));
		((JavaPlugin) Class.forName((String) plugin.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	public CommandSender getConsoleSender() {
		return mensagem -> imprimir("[console] " + mensagem);
	}

	public PluginManager getPluginManager() {
		return gerenciador;
	}

	public void imprimir(String linha) {
		saida.println(linha);
	}

	/** One console line: join, quit, op, move, or "<player or console> /<command> [args...]". */
	public void executar(String linha) {
		String[] p = linha.trim().split("\\s+");
		try {
			if (p.length > 1 && p[1].startsWith("/")) {
				comando(p[0].equals("console") ? getConsoleSender() : jogadores.get(p[0]), p[1].substring(1),
						Arrays.copyOfRange(p, 2, p.length));
			} else if (p[0].equals("join")) {
				// Every join starts at world 0 64 0, where Bukkit would use the player's saved
				// position or the world spawn.
				Player j = new Player(p[1], new Location(mundos.get("world"), 0, 64, 0));
				jogadores.put(p[1], j);
				PlayerJoinEvent e = new PlayerJoinEvent(j, "§e" + p[1] + " joined the game");
				gerenciador.callEvent(e);
				transmitir(e.mensagem);
			} else if (p[0].equals("quit")) {
				PlayerQuitEvent e = new PlayerQuitEvent(jogadores.remove(p[1]), "§e" + p[1] + " left the game");
				gerenciador.callEvent(e);
				transmitir(e.mensagem);
			} else if (p[0].equals("op")) {
				jogadores.get(p[1]).op = true;
			} else if (p[0].equals("move")) {
				Player j = jogadores.get(p[1]);
				PlayerMoveEvent e = new PlayerMoveEvent(j, j.local, new Location(Bukkit.getWorld(p[2]),
						Double.parseDouble(p[3]), Double.parseDouble(p[4]), Double.parseDouble(p[5])));
				gerenciador.callEvent(e);
				// Bukkit sends a player back to the start of a cancelled move; this stub's event
				// has no cancel, so only a changed destination holds the player back.
				j.local = e.getTo();
				imprimir(p[1] + " at " + j.local);
			} else if (!p[0].isEmpty()) {
				imprimir("unknown line: " + linha);
			}
		} catch (Exception e) {
			erro(e);
		}
	}

	/** Reports an exception of the plug-in's in one line; the server goes on. */
	public void erro(Exception e) {
		imprimir("error: " + (e.getCause() != null ? e.getCause() : e));
	}

	/** An executor that returns false, or none at all, sends the sender the command's usage. */
	private void comando(CommandSender j, String label, String[] args) {
		// Only the names that plugin.yml declares match; their aliases are not registered, as they
		// would be in Bukkit.
		PluginCommand c = comandos.get(label.toLowerCase());
		if (c == null) {
			j.sendMessage("Unknown command.");
		} else if ((c.executor == null || !c.executor.onCommand(j, c, label, args)) && c.uso != null) {
			j.sendMessage(c.uso.replace("<command>", label));
		}
	}

	private void transmitir(String mensagem) {
		if (mensagem != null) {
			Bukkit.broadcastMessage(mensagem);
		}
	}
}
