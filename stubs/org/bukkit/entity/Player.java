package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.PlayerInventory;

// Stands in for the Bukkit API: a player on the stand-in server, who keeps and prints the messages sent to them.
public class Player implements CommandSender {
    private final Server server;
    private final String name;
    private final boolean op;
    private final Location location;
    private final PlayerInventory inventory = new PlayerInventory();
    public final List<String> messages = new ArrayList<>();

    public Player(Server server, String name, boolean op) {
        this.server = server;
        this.name = name;
        this.op = op;
        this.location = new Location(server.world, 0, 64, 0);
    }

    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * Ignores the permission name and answers with op alone; Bukkit also weighs each permission's
     * default and any granted attachments.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    /**
     * Positive health is dropped without being stored; Bukkit keeps the value.
     */
    public void setHealth(double health) {
        if (health > 0) {
            return;
        }
        PlayerDeathEvent event = new PlayerDeathEvent(this, name + " died");
        server.getPluginManager().callEvent(event);
        for (Player plr : server.getOnlinePlayers()) {
            plr.sendMessage(event.getDeathMessage());
        }
        server.console.sendMessage(event.getDeathMessage());
    }

    @Override
    public String toString() {
        return name;
    }
}
