/*
 * Chaos event that spawns a bee with a visible red name four blocks above the player; stop does
 * nothing.
 */
package me.zalletia.chaosplugin.chaosevents.entity;

import me.zalletia.chaosplugin.chaosevents.ChaosEvent;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Bee;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class AngryBeeEvent implements ChaosEvent {
    @Override
    public void start(Player plr) {
        Location loc = plr.getLocation().add(0, 4, 0);
        Bee bee = (Bee) loc.getWorld().spawnEntity(loc, EntityType.BEE);
        bee.setCustomName(ChatColor.RED + "Ang-bee");
        bee.setCustomNameVisible(true);
        // The bee is made angry and given the player as its target, so it goes after them on spawn
        // rather than waiting to be provoked.
        bee.setAnger(100000);
        bee.setTarget(plr);
    }

    @Override
    public ItemStack getIcon() {
        return new ItemStack(Material.BEE_NEST);
    }

    @Override
    public String getName() {
        return "SummonAngryBee";
    }

    @Override
    public void stop(Player plr) {

    }

    @Override
    public int getChaosLevel() {
        return 100;
    }
}
