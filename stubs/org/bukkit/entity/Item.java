package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

// Stands in for the Bukkit API: an item stack dropped in the world.
public class Item extends Entity {
    public final ItemStack stack;

    public Item(Location location, ItemStack stack) {
        super(EntityType.DROPPED_ITEM, location);
        this.stack = stack;
    }

    @Override
    public String toString() {
        return super.toString() + " holding " + stack;
    }
}
