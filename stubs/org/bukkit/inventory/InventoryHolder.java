package org.bukkit.inventory;

// Stands in for the Bukkit API: something that holds an inventory.
public interface InventoryHolder {
}
