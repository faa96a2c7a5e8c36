package org.bukkit.entity;

import org.bukkit.Location;

// Stands in for the Bukkit API: primed TNT.
public class TNTPrimed extends Entity {
    public int fuseTicks;

    public TNTPrimed(Location location) {
        super(EntityType.PRIMED_TNT, location);
    }

    public void setFuseTicks(int fuseTicks) {
        this.fuseTicks = fuseTicks;
    }

    @Override
    public String toString() {
        return super.toString() + " fuse " + fuseTicks;
    }
}
