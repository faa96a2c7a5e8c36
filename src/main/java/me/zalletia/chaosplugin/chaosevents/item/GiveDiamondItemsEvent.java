/*
 * Chaos event that drops five diamond tools at the player's location: sword, pickaxe, axe, shovel
 * and hoe. stop does nothing.
 */
package me.zalletia.chaosplugin.chaosevents.item;

import me.zalletia.chaosplugin.chaosevents.ChaosEvent;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GiveDiamondItemsEvent implements ChaosEvent {
    @Override
    public void start(Player plr) {
        // A single stack is reused for all five drops, with setType switching its material between
        // one drop and the next; moving a setType call changes which tools come out.
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        plr.getLocation().getWorld().dropItemNaturally(plr.getLocation(), item);
        item.setType(Material.DIAMOND_PICKAXE);
        plr.getLocation().getWorld().dropItemNaturally(plr.getLocation(), item);
        item.setType(Material.DIAMOND_AXE);
        plr.getLocation().getWorld().dropItemNaturally(plr.getLocation(), item);
        item.setType(Material.DIAMOND_SHOVEL);
        plr.getLocation().getWorld().dropItemNaturally(plr.getLocation(), item);
        item.setType(Material.DIAMOND_HOE);
        plr.getLocation().getWorld().dropItemNaturally(plr.getLocation(), item);
    }

    @Override
    public ItemStack getIcon() {
        return new ItemStack(Material.DIAMOND_SWORD);
    }

    @Override
    public String getName() {
        return "GiveDiamondGear";
    }

    @Override
    public void stop(Player plr) {

    }

    @Override
    public int getChaosLevel() {
        return 20;
    }
}
