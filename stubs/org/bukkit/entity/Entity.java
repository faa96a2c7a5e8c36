package org.bukkit.entity;

import org.bukkit.Location;

// Stands in for the Bukkit API: an entity kept by the stand-in world.
public class Entity {
    public final EntityType type;
    public final Location location;
    public String customName;
    public boolean customNameVisible;

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public void setCustomNameVisible(boolean visible) {
        customNameVisible = visible;
    }

    @Override
    public String toString() {
        return type + " at " + location + (customName == null ? "" : " named " + customName + (customNameVisible ? " (shown)" : ""));
    }
}
