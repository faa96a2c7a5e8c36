package org.bukkit.scheduler;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

// Stands in for the Bukkit API: a task that the server's ticks run once or every period.
public abstract class BukkitRunnable implements Runnable {
    private Server server;
    public long nextTick;
    public long period;

    public void runTaskTimer(Plugin plugin, long delay, long period) {
        this.period = period;
        runTaskLater(plugin, delay);
    }

    /**
     * Unlike Bukkit, scheduling an already scheduled task again does not throw here.
     */
    public void runTaskLater(Plugin plugin, long delay) {
        server = plugin.getServer();
        nextTick = server.currentTick + Math.max(delay, 1);
        server.tasks.add(this);
    }

    public void cancel() {
        server.tasks.remove(this);
    }
}
