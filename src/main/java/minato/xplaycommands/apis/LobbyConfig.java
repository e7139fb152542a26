/*
 * Loads lobby.yml from the plugin's data folder into fields held on the Main instance, so every
 * caller shares one configuration object. getLobby loads it on first use, saveLobby writes it
 * back, and reloadLobby rereads the file from disk, dropping unsaved changes.
 */
package minato.xplaycommands.apis;

import java.io.File;

import minato.xplaycommands.main.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LobbyConfig {
	 public static FileConfiguration getLobby() {
	        // A missing lobby.yml gives an empty configuration rather than an error, so reads
	        // return null or zero until something is saved.
	        if(Main.getInstance().lobbyConfig == null) {
	        	Main.getInstance().lobbyFile = new File(Main.getInstance().getDataFolder(), "lobby.yml");
	        	Main.getInstance().lobbyConfig = YamlConfiguration.loadConfiguration(Main.getInstance().lobbyFile);
	        }
	        return Main.getInstance().lobbyConfig;
	    }
	    public static void saveLobby() {
	        // Save failures are swallowed, so a failed write leaves the in-memory values changed
	        // while the file on disk stays as it was.
	        try {
	        	LobbyConfig.getLobby().save(Main.getInstance().lobbyFile);
	        }catch (Exception e) {
	            
			}
	        }
	    public static void reloadLobby() {
	        if(Main.getInstance().lobbyFile == null) {
	        	Main.getInstance().lobbyFile = new File(Main.getInstance().getDataFolder(), "lobby.yml");
	        }
	        Main.getInstance().lobbyConfig = YamlConfiguration.loadConfiguration(Main.getInstance().lobbyFile);
	        if(Main.getInstance().lobbyConfig != null) {
	        	// The defaults come from a second load of the same file, so they match the values
	        	// just read.
	        	Main.getInstance().lobbyConfig.setDefaults(YamlConfiguration.loadConfiguration(Main.getInstance().lobbyFile));
	        }
	    }
}
