package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Bee;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;

// Stands in for the Bukkit API: the one world of the stand-in server, keeping every entity put in it.
public class World {
    public final List<Entity> entities = new ArrayList<>();

    public Entity spawnEntity(Location location, EntityType type) {
        Location at = location.clone();
        Entity entity = switch (type) {
            case BEE -> new Bee(at);
            case CREEPER -> new Creeper(at);
            case SHEEP -> new Sheep(at);
            case PRIMED_TNT -> new TNTPrimed(at);
            default -> new Entity(type, at);
        };
        entities.add(entity);
        return entity;
    }

    /**
     * Drops at the exact spot, unlike Bukkit, which adds a random offset.
     */
    public void dropItemNaturally(Location location, ItemStack item) {
        entities.add(new Item(location.clone(), item.clone()));
    }

    public void strikeLightning(Location location) {
        entities.add(new Entity(EntityType.LIGHTNING, location.clone()));
    }
}
