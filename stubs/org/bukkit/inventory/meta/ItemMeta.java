package org.bukkit.inventory.meta;

import java.util.List;

// Stands in for the Bukkit API: an item's display name and lore.
public class ItemMeta {
    public String displayName;
    public List<String> lore;

    public void setDisplayName(String name) {
        displayName = name;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.lore = lore;
        return copy;
    }
}
