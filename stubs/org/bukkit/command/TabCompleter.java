package org.bukkit.command;

import java.util.List;

// Stands in for the Bukkit API: completes a command's arguments.
public interface TabCompleter {
    List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
