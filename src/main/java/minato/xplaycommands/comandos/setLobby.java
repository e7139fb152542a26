package minato.xplaycommands.comandos;

import minato.xplaycommands.apis.LobbyAPI;
import minato.xplaycommands.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Saves the sender's position as the lobby, in lobby.yml.
 */
public class setLobby implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			// Like setWarp with Warps.Enable, nothing is sent while Lobby.Salvar is off.
			if (Main.cf.getBoolean("Lobby.Salvar")) {
				Player p = (Player) sender;
				if (p.hasPermission("xplaycommands.setlobby")) {
					LobbyAPI.setarLobby(p);
					p.sendMessage(ChatColor.GREEN + "Lobby setado com sucesso!");
					return false;
				}

			}

		}

		return false;
	}

}
