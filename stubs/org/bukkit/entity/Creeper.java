package org.bukkit.entity;

import org.bukkit.Location;

// Stands in for the Bukkit API: a creeper.
public class Creeper extends Entity {
    public Creeper(Location location) {
        super(EntityType.CREEPER, location);
    }
}
