package minato.xplaycommands.apis;

import minato.xplaycommands.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public final class LobbyAPI {

	
	/**
	 * Writes the player's current position as the lobby only when Lobby.Salvar is true. Otherwise
	 * nothing changes.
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
		 // Coordinates are read back with getInt, so stored doubles lose their fraction: a saved X
		 // of 10.7 becomes 10.
		 int x = LobbyConfig.getLobby().getInt("Lobby.X");
		 int y = LobbyConfig.getLobby().getInt("Lobby.Y");
		 int z = LobbyConfig.getLobby().getInt("Lobby.Z");
		 World world = Bukkit.getWorld(LobbyConfig.getLobby().getString("Lobby.World"));
         Location l = new Location(world, x, y, z);
         p.teleport(new Location(l.getWorld(), l.getX(), l.getY(), l.getZ()));
	}
	
	
}
