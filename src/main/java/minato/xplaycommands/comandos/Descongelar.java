/*
 * Handles the unfreeze command and mirrors the freeze command: a sender with
 * xplaycommands.descongelar names an online player, and a frozen target is removed through
 * CongelarAPI.Descogelar. A missing name returns true, while every other path returns false. A
 * console sender or a missing permission gets no message.
 */
package minato.xplaycommands.comandos;

import minato.xplaycommands.apis.CongelarAPI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Descongelar implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		Player alvo = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
		if (p.hasPermission("xplaycommands.descongelar")) {

			 if(args.length == 0) {
				  p.sendMessage(ChatColor.RED + "Especifique o player!");
				  return true;
			 }

			if (alvo == null) {
				p.sendMessage(ChatColor.RED + "O player " + args[0] + " nao existe!");
				return false;
			}

			// Descogelar removes only one occurrence of the name, so the target ends up unfrozen
			// only if its name was stored once.
			if (CongelarAPI.estaCongelado(alvo)) {
				CongelarAPI.Descogelar(alvo, "Descongelado!");
				p.sendMessage(ChatColor.GREEN + "O player " + alvo.getName() + " foi descongelado!");
				return false;
			} else if (!CongelarAPI.estaCongelado(alvo)) {
				p.sendMessage(ChatColor.RED + "O player " + alvo.getName() + " nao esta congelado!");
				return false;
			}

		}
		

		return false;
	}

}
