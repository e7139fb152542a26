/*
 * Handles the freeze command: a player with xplaycommands.congelar names a target, and an online
 * match that is not yet frozen is passed to CongelarAPI.Congelar. A console sender, a missing
 * permission, a missing name, an unknown player or an already frozen target each ends without
 * freezing, and every path returns false.
 */
package minato.xplaycommands.comandos;

import minato.xplaycommands.apis.CongelarAPI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Congelar implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		// The lookup happens before the permission check, but only when an argument exists, so
		// args[0] is never read from an empty array.
		Player alvo = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
		if(p.hasPermission("xplaycommands.congelar")) {
			
			if(args.length == 0) {
				 p.sendMessage(ChatColor.RED + "Especifique o player!");
				 return false;
			}
			
			 if(alvo == null) {
				  p.sendMessage(ChatColor.RED + "O player " + args[0] + " nao existe!");
				  return false;
			 }
			
			
			
			// Checking first keeps a name from entering the frozen list twice.
			if(!CongelarAPI.estaCongelado(alvo)) {
			  CongelarAPI.Congelar(alvo, "Congelado!");
			 
			 p.sendMessage(ChatColor.GREEN + "O player " + alvo.getName() + " foi congelado!");
			    return false;
			}
			
			else if(CongelarAPI.estaCongelado(alvo)) {
			 p.sendMessage(ChatColor.RED + "O player " + alvo.getName() + " ja esta congelado!");
			 return false;
			}
			
			
		}
		
		return false;
	}

}
