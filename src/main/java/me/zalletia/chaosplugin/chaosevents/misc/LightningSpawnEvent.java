/*
 * Fires a one-shot lightning strike: start asks the player's world to strike lightning at the
 * player's current location, and nothing is scheduled, so stop has nothing to undo.
 */
package me.zalletia.chaosplugin.chaosevents.misc;

import me.zalletia.chaosplugin.chaosevents.ChaosEvent;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class LightningSpawnEvent implements ChaosEvent {

    public LightningSpawnEvent() {
    }

    @Override
    public void start(Player plr) {
        plr.getLocation().getWorld().strikeLightning(plr.getLocation());
    }

    @Override
    public ItemStack getIcon() {
        return new ItemStack(Material.YELLOW_DYE);
    }

    @Override
    public String getName() {
        return "SummonLightning";
    }

    @Override
    public void stop(Player plr) {}

    @Override
    public int getChaosLevel() {
        return 70;
    }
}
