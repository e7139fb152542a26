/*
 * Stores each warp as its own YAML file, Warps/<lowercased name>.yml under the data folder,
 * holding X, Y, Z and World. setarWarp writes that file from a player's position, and Warp reads
 * it back and teleports the player. Both do nothing when the Warps.Enable setting is off, and both
 * refuse any name whose file would resolve outside the Warps folder.
 */
package minato.xplaycommands.apis;

import java.io.File;
import java.io.IOException;

import minato.xplaycommands.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public final class WarpAPI {

	public static void setarWarp(Player p, String nome) {
		 if(Main.cf.getBoolean("Warps.Enable")) {
			   // Lowercasing makes warp names case-insensitive: Spawn and spawn both map to
			   // spawn.yml.
			   File file = new File(Main.getInstance().getDataFolder(), "Warps/" + nome.toLowerCase() + ".yml");
			   if(!dentroDaPasta(file)) {
				   return;
			   }
			   // Loading first keeps any other keys already in an existing file, and only the four
			   // position keys are replaced.
			   YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
			   config.set("X", p.getLocation().getX());
			   config.set("Y", p.getLocation().getY());
			   config.set("Z", p.getLocation().getZ());
			   config.set("World", p.getWorld().getName());
			   

		     // Save errors are ignored, so callers cannot tell whether the warp was written.
		     try {
				config.save(file);
			} catch (Exception e) {
				
			}

		 }
	}

	@SuppressWarnings("deprecation")
	public static void Warp(Player p, String nome) {
		 if(Main.cf.getBoolean("Warps.Enable")) {
			 File file = new File(Main.getInstance().getDataFolder(), "Warps/" + nome.toLowerCase() + ".yml");
			 if(!dentroDaPasta(file)) {
				 return;
			 }
			 YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
	
	           // Nothing here checks that the file exists, so a missing file reads as 0,0,0 with
	           // no world name; the warp command checks file.exists() before calling.
	           double x = config.getDouble("X");
	           double y = config.getDouble("Y");
	           double z = config.getDouble("Z");
	           World world = Bukkit.getWorld(config.getString("World"));
	            p.teleport(new Location(world, x, y, z));
		 }
	}

	/**
	 * Resolves both paths canonically and compares them by path elements. A name like ../lobby
	 * gives Warps/../lobby.yml, which resolves to lobby.yml in the data folder itself and fails
	 * the test. An IOException also counts as outside.
	 */
	private static boolean dentroDaPasta(File file) {
		try {
			File base = new File(Main.getInstance().getDataFolder(), "Warps").getCanonicalFile();
			return file.getCanonicalFile().toPath().startsWith(base.toPath());
		} catch (IOException e) {
			return false;
		}
	}
	
	
}
