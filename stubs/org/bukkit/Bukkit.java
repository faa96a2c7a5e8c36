package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

// Stands in for the Bukkit API: static access to the running stand-in server.
public class Bukkit {
    public static Server server;

    public static List<Player> getOnlinePlayers() {
        return server.getOnlinePlayers();
    }

    public static Player getPlayer(String name) {
        return server.getPlayer(name);
    }
}
