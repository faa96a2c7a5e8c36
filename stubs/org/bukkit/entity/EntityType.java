package org.bukkit.entity;

// Stands in for the Bukkit API: the kinds of entity in the stand-in world.
public enum EntityType {
    BEE, CREEPER, SHEEP, PRIMED_TNT, LIGHTNING, DROPPED_ITEM
}
