/*
 * Saves one lobby position taken from a player's current location and teleports players back to
 * it. Lobby reads the same Lobby.X, Lobby.Y, Lobby.Z and Lobby.World keys that setarLobby writes,
 * and both go through LobbyConfig's shared configuration.
 */
package minato.xplaycommands.apis;

import minato.xplaycommands.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public final class LobbyAPI {

	
	/**
	 * Writes nothing when the Lobby.Salvar setting is off; only coordinates and world name are
	 * stored, so the player's facing is not kept.
	 */
	public static void setarLobby(Player p) {
		 if(Main.cf.getBoolean("Lobby.Salvar")) {
			 LobbyConfig.getLobby().set("Lobby.X", p.getLocation().getX());
			 LobbyConfig.getLobby().set("Lobby.Y", p.getLocation().getY());
			 LobbyConfig.getLobby().set("Lobby.Z", p.getLocation().getZ());
			 LobbyConfig.getLobby().set("Lobby.World", p.getWorld().getName());
			 LobbyConfig.saveLobby();
			 
			
		 }
	}
	
	
   
	@SuppressWarnings("deprecation")
	public static void Lobby(Player p) {
		 // Before any setarLobby there is no world, and nothing happens.
		 if(LobbyConfig.getLobby().getString("Lobby.World") == null) {
			 return;
		 }
		 // A key that is missing reads as 0.0 through getDouble.
		 double x = LobbyConfig.getLobby().getDouble("Lobby.X");
		 double y = LobbyConfig.getLobby().getDouble("Lobby.Y");
		 double z = LobbyConfig.getLobby().getDouble("Lobby.Z");
		 World world = Bukkit.getWorld(LobbyConfig.getLobby().getString("Lobby.World"));
         p.teleport(new Location(world, x, y, z));
	}
	
	
}
