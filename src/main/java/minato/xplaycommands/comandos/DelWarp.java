/*
 * Handles warp deletion by building the same Warps/<lowercased name>.yml path that WarpAPI uses
 * and deleting that file. It acts only for a player holding xplaycommands.delwarp while
 * Warps.Enable is on. A name that resolves outside the Warps folder is reported as nonexistent,
 * the same as a missing file, and a failed delete gets its own message. A console sender, no
 * argument, the setting off or no permission ends with no message.
 */
package minato.xplaycommands.comandos;

import java.io.File;
import java.io.IOException;

import minato.xplaycommands.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DelWarp implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length == 0) {
				return false;
			}
			String name = args[0];
			// The path is built before the enabled and permission checks, but nothing touches it
			// until they pass.
			File file = new File(Main.getInstance().getDataFolder(), "Warps/" + name.toLowerCase() + ".yml");
			if(Main.cf.getBoolean("Warps.Enable")) {
				if(p.hasPermission("xplaycommands.delwarp")) {
					
					if(!dentroDaPasta(file)) {
						p.sendMessage(ChatColor.RED + "O warp " + name + " nao existe!");
						return false;
					}
					if(file.exists()) {
						// File.delete returns false instead of throwing, so this return value is
						// the only sign that the file remained.
						if(!file.delete()) {
							p.sendMessage(ChatColor.RED + "O warp " + name + " nao pode ser deletado!");
							return false;
						}
						p.sendMessage(ChatColor.GREEN + "Warp " + name + " deletada com sucesso");
						return false;
					} else if(!file.exists()) {
						p.sendMessage(ChatColor.RED + "O warp " + name + " nao existe!");
					    return false;
						
					}
					
				}
				
			}
			
			
		}
		
		return false;
	}

	/**
	 * Same canonical containment test as WarpAPI's. It stops names such as ../x, whose path would
	 * resolve beside the Warps folder instead of inside it.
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
