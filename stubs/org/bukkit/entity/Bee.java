package org.bukkit.entity;

import org.bukkit.Location;

// Stands in for the Bukkit API: a bee.
public class Bee extends Entity {
    public int anger;
    public Player target;

    public Bee(Location location) {
        super(EntityType.BEE, location);
    }

    public void setAnger(int anger) {
        this.anger = anger;
    }

    /**
     * Takes only a Player; Bukkit's setTarget accepts any LivingEntity.
     */
    public void setTarget(Player target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return super.toString() + " anger " + anger + " targeting " + target;
    }
}
