package org.bukkit.inventory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

// Stands in for the Bukkit API: an item, with its meta and its NBT tags.
public class ItemStack {
    public Material type;
    public ItemMeta meta = new ItemMeta();
    public final Map<List<Object>, Object> tags = new HashMap<>();

    public ItemStack(Material type) {
        this.type = type;
    }

    public ItemMeta getItemMeta() {
        return meta.clone();
    }

    /**
     * Keeps the given object with no check; Bukkit's returns false for meta unfit for the
     * material.
     */
    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    public void setType(Material type) {
        this.type = type;
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type);
        copy.meta = meta.clone();
        copy.tags.putAll(tags);
        return copy;
    }

    @Override
    public String toString() {
        return type + (meta.displayName == null ? "" : " " + meta.displayName);
    }
}
