package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

// Stands in for the Bukkit API: a player's 36 inventory slots.
public class PlayerInventory {
    public final ItemStack[] slots = new ItemStack[36];

    public int firstEmpty() {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Never merges stacks and loses what won't fit; Bukkit merges and returns leftovers.
     */
    public void addItem(ItemStack item) {
        int slot = firstEmpty();
        if (slot != -1) {
            slots[slot] = item.clone();
        }
    }

    @Override
    public String toString() {
        List<ItemStack> items = new ArrayList<>();
        for (ItemStack item : slots) {
            if (item != null) {
                items.add(item);
            }
        }
        return items.toString();
    }
}
