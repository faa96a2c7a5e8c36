package org.bukkit;

// Stands in for the Bukkit API: a point in a world.
public class Location {
    private final World world;
    public double x;
    public double y;
    public double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public World getWorld() {
        return world;
    }

    @Override
    public Location clone() {
        return new Location(world, x, y, z);
    }

    /**
     * Only the coordinates, unlike Bukkit, which also prints world, pitch and yaw.
     */
    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
