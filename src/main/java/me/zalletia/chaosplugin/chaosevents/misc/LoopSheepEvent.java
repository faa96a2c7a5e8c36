/*
 * Spawns a sheep named jeb_ at the player every 40 ticks for about 200 ticks. start records the
 * player in the plugin's shared activeEvents map and starts a repeating spawner that runs only
 * while the player has an entry there. It also schedules removal of that entry after 200 ticks.
 * stop removes the entry early, and either removal makes the spawner cancel itself on its next
 * run.
 */
package me.zalletia.chaosplugin.chaosevents.misc;

import me.zalletia.chaosplugin.MainClass;
import me.zalletia.chaosplugin.chaosevents.ChaosEvent;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class LoopSheepEvent implements ChaosEvent {

    private MainClass plugin;

    public LoopSheepEvent(MainClass plugin) {
        this.plugin = plugin;
    }

    @Override
    public void start(Player plr) {
        plugin.activeEvents.put(plr, this);
        new BukkitRunnable() {
            @Override
            public void run() {
                // Any entry for the player keeps the loop alive, not only one put there by this
                // event.
                if (!plugin.activeEvents.containsKey(plr)) {
                    cancel();
                    return;
                }
                Sheep sheep = (Sheep) plr.getLocation().getWorld().spawnEntity(plr.getLocation(), EntityType.SHEEP);
                sheep.setCustomName("jeb_");
            }
        }.runTaskTimer(plugin, 0, 40);

        new BukkitRunnable() {
            @Override
            public void run() {
                plugin.activeEvents.remove(plr);
            }
        }.runTaskLater(plugin, 200);
    }

    @Override
    public ItemStack getIcon() {
        return new ItemStack(Material.PINK_WOOL);
    }

    @Override
    public String getName() {
        return "LoopJebSheep";
    }

    @Override
    public void stop(Player plr) {
        plugin.activeEvents.remove(plr);
    }

    @Override
    public int getChaosLevel() {
        return 90;
    }
}
