package org.bukkit.command;

// Stands in for the Bukkit API: a command declared in plugin.yml, with its usage and handlers.
public class PluginCommand extends Command {
    public final String usage;
    public CommandExecutor executor;
    public TabCompleter tabCompleter;

    public PluginCommand(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter tabCompleter) {
        this.tabCompleter = tabCompleter;
    }
}
