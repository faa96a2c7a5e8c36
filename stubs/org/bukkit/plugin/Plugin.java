package org.bukkit.plugin;

import org.bukkit.Server;

// Stands in for the Bukkit API: a plug-in loaded by the server.
public interface Plugin {
    Server getServer();
}
