package minato.xplaycommands.comandos;

import minato.xplaycommands.apis.LobbyAPI;
import minato.xplaycommands.apis.LobbyConfig;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Teleports the sender to the lobby saved by setLobby.
 */
public class Lobby implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("xplaycommands.lobby")) {

				// Before any /setlobby there is no world to go to, as with a missing warp.
				if (LobbyConfig.getLobby().getString("Lobby.World") == null) {
					p.sendMessage(ChatColor.RED + "O lobby nao foi setado!");
					return false;
				}

				LobbyAPI.Lobby(p);
				p.sendMessage(ChatColor.GREEN + "Voce foi teleportado para o lobby!");
				return false;
			}

		}

		return false;
	}

}
