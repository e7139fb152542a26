package minato.xplaycommands.apis;

import java.io.File;

import minato.xplaycommands.main.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Lobby data lives in fields on the Main instance, so every caller shares one in-memory copy of
 * lobby.yml.
 */
public class LobbyConfig {
	 /**
	  * The first call builds the File and loads it. Later calls return the cached configuration
	  * until reloadLobby replaces it.
	  */
	 public static FileConfiguration getLobby() {
	        if(Main.getInstance().fileconfig2 == null) {
	        	Main.getInstance().file2 = new File(Main.getInstance().getDataFolder(), "lobby.yml");
	        	Main.getInstance().fileconfig2 = YamlConfiguration.loadConfiguration(Main.getInstance().file2);
	        }
	        return Main.getInstance().fileconfig2;
	    }
	    public static void saveLobby() {
	        try {
	        	LobbyConfig.getLobby().save(Main.getInstance().file2);
	        }catch (Exception e) {
	            
			}
	        }
	    /**
	     * Always rereads lobby.yml from disk, dropping unsaved in-memory changes. A second load of
	     * the same file becomes its defaults.
	     */
	    public static void reloadLobby() {
	        if(Main.getInstance().file2 == null) {
	        	Main.getInstance().file2 = new File(Main.getInstance().getDataFolder(), "lobby.yml");
	        }
	        Main.getInstance().fileconfig2 = YamlConfiguration.loadConfiguration(Main.getInstance().file2);
	        if(Main.getInstance().fileconfig2 != null) {
	        	Main.getInstance().fileconfig2.setDefaults(YamlConfiguration.loadConfiguration(Main.getInstance().file2));
	        }
	    }
}
