/*
 * Drives the plug-in end to end through the console of Server: each test feeds it console lines
 * with rodar, then checks the printed replies and the YAML files written under a temporary folder.
 * Before each test, iniciar clears the static fields where Main and CongelarAPI keep their files
 * and frozen list. It then builds a new Server that prints into saida and enables the plug-in in
 * the fresh folder, so every test starts with no warps, no lobby and nobody frozen. assertEquals
 * is used where the whole reply matters; contains is used where other lines, such as teleport
 * notes, are printed alongside.
 */
package minato.xplaycommands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import minato.xplaycommands.apis.CongelarAPI;
import minato.xplaycommands.main.Main;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the plug-in in the stand-in console server, as the README's start does, a fresh data folder each test.
 */
public class XplayCommandsTest {

	/**
	 * JUnit gives each test a new empty directory and deletes it afterwards; the plug-in's files
	 * land in plugins/XplayCommands under it.
	 */
	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();
	/**
	 * Console, player and broadcast lines all collect here; rodar empties it before each batch.
	 */
	private final ByteArrayOutputStream saida = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void iniciar() throws Exception {
		// Main, LobbyConfig and CongelarAPI cache their files and state in static fields.
		for (String campo : new String[] { "file", "fileconfig" }) {
			// These fields are nulled through reflection with access checks turned off, so no file
			// from an earlier test's folder carries over.
			Field f = Main.class.getDeclaredField(campo);
			f.setAccessible(true);
			f.set(null, null);
		}
		Main.lobbyFile = null;
		Main.lobbyConfig = null;
		CongelarAPI.setCongelados(new ArrayList<>());
		// The constructor makes this the server that Bukkit.getServer returns, so it must run
		// before iniciar enables the plug-in; UTF-8 keeps the § colour codes intact.
		server = new Server(new PrintStream(saida, true, "UTF-8"));
		server.iniciar(pasta.getRoot());
	}

	/**
	 * Runs the lines in order and returns only what they printed; for example, rodar("Ana /warp")
	 * gives "[Ana] /warp <warp>\n".
	 */
	private String rodar(String... linhas) throws Exception {
		saida.reset();
		for (String linha : linhas) {
			server.executar(linha);
		}
		return saida.toString("UTF-8");
	}

	/**
	 * A path inside the plug-in's data folder, such as dados("Warps/casa.yml").
	 */
	private File dados(String nome) {
		return new File(pasta.getRoot(), "plugins/XplayCommands/" + nome);
	}

	private String ler(String nome) throws Exception {
		return new String(Files.readAllBytes(dados(nome).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void ativarEscreveConfigEAvisaOConsole() throws Exception {
		// saida was not reset since iniciar, so it still holds what onEnable printed.
		assertTrue(saida.toString("UTF-8").contains("[console] §a[XplayCommands] Plugin Ativado!"));
		assertTrue(ler("config.yml").contains("Menssagen: '&a%player% &eentrou no servidor!'"));
	}

	@Test
	public void warps() throws Exception {
		// op makes every hasPermission check pass for Ana, and the move gives the warp non-default
		// coordinates to record.
		rodar("join Ana", "op Ana", "move Ana world_nether 10.7 70.2 -3.5");
		// With no warp name each warp command answers with its usage.
		assertEquals("[Ana] /setwarp <warp>\n", rodar("Ana /setwarp"));
		assertEquals("[Ana] /warp <warp>\n", rodar("Ana /warp"));
		assertEquals("[Ana] /delwarp <warp>\n", rodar("Ana /delwarp"));
		assertTrue(rodar("Ana /setwarp Casa").contains("[Ana] §aWarp Casa foi setada com sucesso!"));
		// Casa is stored as casa.yml, which is why /setwarp casa next reports it exists and /warp
		// CASA finds it.
		assertTrue(ler("Warps/casa.yml").contains("X: 10.7"));
		assertTrue(rodar("Ana /setwarp casa").contains("§cO warp casa ja existe!"));
		rodar("move Ana world 0 64 0");
		String saida = rodar("Ana /warp CASA");
		assertTrue(saida.contains("Ana teleported to world_nether 10.7 70.2 -3.5"));
		assertTrue(saida.contains("§aVoce foi teleportado para o warp CASA"));
		assertTrue(rodar("Ana /warp nada").contains("§cO warp nada nao existe!"));

		// ../x would be the data folder's x.yml: neither written nor deleted.
		rodar("Ana /setwarp ../x");
		assertFalse(dados("x.yml").exists());
		// An empty x.yml is created by hand, so a /delwarp that reached outside Warps would show
		// up as a missing file.
		Files.write(dados("x.yml").toPath(), new byte[0]);
		assertTrue(rodar("Ana /delwarp ../x").contains("§cO warp ../x nao existe!"));
		assertTrue(dados("x.yml").exists());

		assertTrue(rodar("Ana /delwarp casa").contains("§aWarp casa deletada com sucesso"));
		assertFalse(dados("Warps/casa.yml").exists());
		assertTrue(rodar("Ana /delwarp casa").contains("§cO warp casa nao existe!"));
	}

	@Test
	public void congelarEDescongelar() throws Exception {
		// Bob is not op; only Ana can run the commands.
		rodar("join Ana", "op Ana", "join Bob");
		assertTrue(rodar("Ana /congelar").contains("§cEspecifique o player!"));
		assertTrue(rodar("Ana /congelar Zed").contains("§cO player Zed nao existe!"));
		// "b" matches Bob by prefix, because Bukkit.getPlayer falls back to the shortest online
		// name starting with it; "Zed" matches no one.
		assertTrue(rodar("Ana /congelar b").contains("§aO player Bob foi congelado!"));
		assertTrue(ler("player.yml").contains("Congelado!"));
		assertTrue(rodar("Ana /congelar Bob").contains("§cO player Bob ja esta congelado!"));

		String saida = rodar("move Bob world 5 64 5");
		assertTrue(saida.contains("[Bob] §cVoce nao pode se mecher pois esta §b congelado!"));
		// The move is held back, so Bob is still at his join position, world 0 64 0.
		assertTrue(saida.contains("Bob at world 0.0 64.0 0.0"));

		assertTrue(rodar("Ana /descongelar Bob").contains("§aO player Bob foi descongelado!"));
		assertTrue(ler("player.yml").contains("Descongelado!"));
		assertTrue(rodar("Ana /descongelar Bob").contains("§cO player Bob nao esta congelado!"));
		// The exact match shows that the move now goes through with no freeze message.
		assertEquals("Bob at world 5.0 64.0 5.0\n", rodar("move Bob world 5 64 5"));
		// With no argument /descongelar returns true, so no usage follows.
		assertEquals("[Ana] §cEspecifique o player!\n", rodar("Ana /descongelar"));
		// The console is no player: both commands answer with their usage.
		assertEquals("[console] /congelar <player>\n", rodar("console /congelar Bob"));
		assertEquals("[console] /descongelar <player>\n", rodar("console /descongelar Bob"));
	}

	@Test
	public void entrarESairComAsMensagensDaConfig() throws Exception {
		String saida = rodar("join Ana");
		// The join text is config.yml's Menssagen with %player% replaced by Ana, and the default
		// "joined the game" line must not be broadcast.
		assertTrue(saida.contains("[broadcast] §aAna §eentrou no servidor!"));
		assertFalse(saida.contains("joined the game"));
		saida = rodar("quit Ana");
		assertEquals("[broadcast] §cAna §esaiu do servidor!\n", saida);
	}

	@Test
	public void semPermissaoSoAUsage() throws Exception {
		// Neither player is op, so each command returns false: the reply is only the usage, and
		// nothing is written or frozen.
		rodar("join Ana", "join Bob");
		assertEquals("[Bob] /setwarp <warp>\n", rodar("Bob /setwarp casa"));
		assertFalse(dados("Warps/casa.yml").exists());
		assertEquals("[Bob] /congelar <player>\n", rodar("Bob /congelar Ana"));
	}

	@Test
	public void lobby() throws Exception {
		// Lobby.Teleport is on, but before any /setlobby a join stays where it is.
		assertFalse(rodar("join Ana", "op Ana").contains("error"));
		// No lobby has been saved yet, so Lobby.World is absent.
		assertTrue(rodar("Ana /lobby").contains("§cO lobby nao foi setado!"));
		rodar("move Ana world_nether 10.7 70.2 -3.5");
		assertTrue(rodar("Ana /setlobby").contains("§aLobby setado com sucesso!"));
		rodar("move Ana world 0 64 0");
		String saida = rodar("Ana /lobby");
		assertTrue(saida.contains("Ana teleported to world_nether 10.7 70.2 -3.5"));
		assertTrue(saida.contains("§aVoce foi teleportado para o lobby!"));
		// Caio joins after the lobby exists, so the join itself teleports him there and plays the
		// teleport sound.
		saida = rodar("join Caio");
		assertTrue(saida.contains("Caio teleported to world_nether 10.7 70.2 -3.5"));
		assertTrue(saida.contains("Caio hears ENDERMAN_TELEPORT"));
	}
}
