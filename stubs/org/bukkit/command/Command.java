// Stand-in for the Bukkit API: a command that plugin.yml declares, with its usage text.
package org.bukkit.command;

public class Command {

	public final String uso;

	public Command(String uso) {
		this.uso = uso;
	}
}
