// Stand-in for the Bukkit API: who types a command or gets a message.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String mensagem);
}
