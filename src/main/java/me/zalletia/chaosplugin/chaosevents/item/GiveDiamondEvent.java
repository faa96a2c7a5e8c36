/*
 * Chaos event that drops a single diamond at the player's location; stop does nothing.
 */
package me.zalletia.chaosplugin.chaosevents.item;

import me.zalletia.chaosplugin.chaosevents.ChaosEvent;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GiveDiamondEvent implements ChaosEvent {
    @Override
    public void start(Player plr) {
        ItemStack item = new ItemStack(Material.DIAMOND);
        // dropItemNaturally places the diamond in the world at the player's position rather than
        // in the inventory, so a full inventory does not block it.
        plr.getLocation().getWorld().dropItemNaturally(plr.getLocation(), item);
    }

    @Override
    public ItemStack getIcon() {
        return new ItemStack(Material.DIAMOND);
    }

    @Override
    public String getName() {
        return "GiveDiamond";
    }

    @Override
    public void stop(Player plr) {

    }

    @Override
    public int getChaosLevel() {
        return 90;
    }
}
