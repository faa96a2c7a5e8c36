/*
 * Chaos event that spawns a creeper with a visible red name next to the player; it sets no target
 * and stop does nothing.
 */
package me.zalletia.chaosplugin.chaosevents.entity;

import me.zalletia.chaosplugin.chaosevents.ChaosEvent;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SummonCreeperEvent implements ChaosEvent {
    @Override
    public void start(Player plr) {
        // Offset by one block on each of x, y and z, so the creeper appears diagonally beside the
        // player and one block above their feet.
        Location loc = plr.getLocation().add(1, 1, 1);
        Creeper creeper = (Creeper) loc.getWorld().spawnEntity(loc, EntityType.CREEPER);
        creeper.setCustomName(ChatColor.RED + "Runaway creeper");
        creeper.setCustomNameVisible(true);
    }

    @Override
    public ItemStack getIcon() {
        return new ItemStack(Material.CREEPER_SPAWN_EGG);
    }

    @Override
    public String getName() {
        return "SummonCreeper";
    }

    @Override
    public void stop(Player plr) {

    }

    @Override
    public int getChaosLevel() {
        return 80;
    }
}
