package org.bukkit.entity;

import org.bukkit.Location;

// Stands in for the Bukkit API: a sheep.
public class Sheep extends Entity {
    public Sheep(Location location) {
        super(EntityType.SHEEP, location);
    }
}
