/*
 * Handles the warp command for a player with xplaycommands.warp while Warps.Enable is on. It
 * checks that the named warp file exists inside the Warps folder, then calls WarpAPI.Warp. That
 * method repeats the enabled and folder checks before loading the position and teleporting.
 */
package minato.xplaycommands.comandos;

import java.io.File;
import java.io.IOException;

import minato.xplaycommands.apis.WarpAPI;
import minato.xplaycommands.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warp implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length == 0) {
				return false;
			}
			String name = args[0];
			// Lowercased the same way as WarpAPI's path, so the existence check here tests the
			// same file that Warp will read.
			File file = new File(Main.getInstance().getDataFolder(), "Warps/" + name.toLowerCase() + ".yml");
			if(Main.cf.getBoolean("Warps.Enable")) {
				if(p.hasPermission("xplaycommands.warp")) {
					if(!dentroDaPasta(file)) {
						p.sendMessage(ChatColor.RED + "O warp " + name + " nao existe!");
						return false;
					}
					// This existence check keeps WarpAPI.Warp from teleporting the player to the
					// 0,0,0 defaults of a missing file.
					if(file.exists()) {
					     WarpAPI.Warp(p, name);
				         // The confirmation is sent after the teleport call without checking where
				         // the player ended up.
				         p.sendMessage(ChatColor.GREEN + "Voce foi teleportado para o warp " + name);
					     return false;
					}else if(!file.exists()) {
						p.sendMessage(ChatColor.RED + "O warp " + name + " nao existe!");
						return false;
						
					}
				
			}
				
				

		}
		
		
		
	}
        return false;
	}

	/**
	 * Canonical containment check, repeated in each warp command; an IOException while resolving
	 * counts as outside the folder.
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
