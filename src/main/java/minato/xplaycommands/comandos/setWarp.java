/*
 * Handles warp creation for a player with xplaycommands.setwarp while Warps.Enable is on. If the
 * named warp's file does not yet exist inside the Warps folder, WarpAPI.setarWarp saves the
 * player's position to it. If the file already exists, the player is told so and the file is left
 * unchanged.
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

public class setWarp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			if (Main.cf.getBoolean("Warps.Enable")) {
				Player p = (Player) sender;
				if (args.length == 0) {
					return false;
				}
				String name = args[0];
				File file = new File(Main.getInstance().getDataFolder(), "Warps/" + name.toLowerCase() + ".yml");
				if (p.hasPermission("xplaycommands.setwarp")) {

					// A name that escapes the Warps folder is refused without any message, while
					// the other warp commands report it as nonexistent.
					if (!dentroDaPasta(file)) {
						return false;
					}

					// Success is reported without knowing whether the save inside setarWarp
					// worked, because that method ignores save errors.
					if (!file.exists()) {
						WarpAPI.setarWarp(p, name);
						p.sendMessage(ChatColor.GREEN + "Warp " + name + " foi setada com sucesso!");
						return false;

					} else if (file.exists()) {
						p.sendMessage(ChatColor.RED + "O warp " + name + " ja existe!");
						return false;

					}

				}

			}

		}

		return false;
	}

	/**
	 * Returns true only when the canonical file path lies under the canonical Warps folder.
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
