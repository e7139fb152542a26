/*
 * Plugin entry point. onEnable stores the instance and main config in static fields, which Eventos
 * and the commands read, and registers the command executors and the event listener. The warp
 * commands are registered only when Warps.Enable is true. player.yml in the data folder is loaded
 * lazily by getPlayers and is written or reread by savePlayers and reloadPlayers. These static
 * helpers depend on getInstance, so they work only after onEnable has set the instance.
 */
package minato.xplaycommands.main;

import java.io.File;

import minato.xplaycommands.comandos.Congelar;
import minato.xplaycommands.comandos.DelWarp;
import minato.xplaycommands.comandos.Descongelar;
import minato.xplaycommands.comandos.Lobby;
import minato.xplaycommands.comandos.Warp;
import minato.xplaycommands.comandos.setLobby;
import minato.xplaycommands.comandos.setWarp;
import minato.xplaycommands.eventos.Eventos;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set in onEnable and returned by getInstance for the static file helpers.
	 */
	private static Main instance;
	/**
	 * The plugin's main config, read by the event listener for its message and lobby flags.
	 */
	public static FileConfiguration cf;
	
	private static FileConfiguration fileconfig = null;
	private static File file = null;
	
	public static File lobbyFile = null;
	public static FileConfiguration lobbyConfig = null;
	
	public static FileConfiguration fileconfig3 = null;
	public static File file3 = null;
	
	public void onEnable() {
		setInstance(this);
		cf = getConfig();
		
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "[XplayCommands] Plugin Ativado!");
		
		if(cf.getBoolean("Warps.Enable")) {
			getCommand("setwarp").setExecutor(new setWarp());
			getCommand("warp").setExecutor(new Warp());
			getCommand("delwarp").setExecutor(new DelWarp());
		}
		
		getCommand("congelar").setExecutor(new Congelar());
		getCommand("descongelar").setExecutor(new Descongelar());
		getCommand("setlobby").setExecutor(new setLobby());
		getCommand("lobby").setExecutor(new Lobby());
		
		getServer().getPluginManager().registerEvents(new Eventos(), this);
		
		// Writes the bundled config.yml to the data folder only when no copy exists there yet.
		saveDefaultConfig();
	}
	
	public static Main getInstance() {
		return instance;
	}
	
	public static void setInstance(Main instance) {
		Main.instance = instance;
	}
	
	public static FileConfiguration getPlayers() {
		// The file is loaded at most once; later calls return the cached object until
		// reloadPlayers replaces it.
		if(fileconfig == null) {
			file = new File(getInstance().getDataFolder(), "player.yml");
			
			fileconfig = YamlConfiguration.loadConfiguration(file);
			
		}
		return fileconfig;
	}
	
	public static void savePlayers() {
		try {
			// getPlayers runs first, so the file field is set before save uses it.
			getPlayers().save(file);
		} catch (Exception e) { }
	}
	
	public static void reloadPlayers() {
		if(file == null) {
			file = new File(getInstance().getDataFolder(), "player.yml");
		}
		// Rereads the file from disk, so any changes that were not saved are dropped.
		fileconfig = YamlConfiguration.loadConfiguration(file);
		
		if(fileconfig != null) {
			YamlConfiguration defaults = YamlConfiguration.loadConfiguration(file);
			fileconfig.setDefaults(defaults);
		}
	}
}
