/*
 * Drops primed TNT at the player every 40 ticks for about 200 ticks, using the shared
 * plugin.activeEvents map as its on/off switch. start registers the player in the map, and the
 * repeating task spawns only while that entry exists, cancelling itself once it is gone. A delayed
 * task or stop removes the entry.
 */
package me.zalletia.chaosplugin.chaosevents.misc;

import me.zalletia.chaosplugin.MainClass;
import me.zalletia.chaosplugin.chaosevents.ChaosEvent;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class LoopTntEvent implements ChaosEvent {

    private MainClass plugin;

    public LoopTntEvent(MainClass plugin) {
        this.plugin = plugin;
    }
    @Override
    public void start(Player plr) {
        plugin.activeEvents.put(plr, this);
        new BukkitRunnable() {
            @Override
            public void run() {
                if (!plugin.activeEvents.containsKey(plr)) {
                    cancel();
                    return;
                }
                TNTPrimed tnt = (TNTPrimed) plr.getLocation().getWorld().spawnEntity(plr.getLocation(), EntityType.PRIMED_TNT);
                // A 40-tick fuse matches the spawn period, so each block explodes as the next one
                // appears.
                tnt.setFuseTicks(40);
            }
        }.runTaskTimer(plugin, 0, 40);

        new BukkitRunnable() {
            @Override
            public void run() {
                // Spawns happen at ticks 0, 40, 80, 120 and 160 before this removal at tick 200.
                plugin.activeEvents.remove(plr);
            }
        }.runTaskLater(plugin, 200);
    }

    @Override
    public ItemStack getIcon() {
        return new ItemStack(Material.TNT);
    }

    @Override
    public String getName() {
        return "LoopTnt";
    }

    @Override
    public void stop(Player plr) {
        if (plugin.activeEvents.containsKey(plr)) {
            plugin.activeEvents.remove(plr);
        }
    }

    @Override
    public int getChaosLevel() {
        return 50;
    }
}
