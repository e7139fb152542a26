// Stand-in for the Bukkit API: a plug-in's command and the executor it was given.
package org.bukkit.command;

public class PluginCommand extends Command {

	public CommandExecutor executor;

	public PluginCommand(String uso) {
		super(uso);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
