/*
 * Declares the operations a beacon inventory implementation must supply: opening it for a player,
 * sending an item to it, and clearing the player's cursor. The inventory holder is supplied once
 * at construction and kept for subclasses.
 */
package me.zalletia.chaosplugin.inventoryframework.abstraction;

import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BeaconInventory {
    @NotNull
    protected InventoryHolder inventoryHolder;

    public BeaconInventory(@NotNull InventoryHolder inventoryHolder) {
        this.inventoryHolder = inventoryHolder;
    }

    public abstract void openInventory(@NotNull Player player, @Nullable ItemStack item);

    public abstract void sendItem(@NotNull Player player, @Nullable ItemStack item);

    public abstract void clearCursor(@NotNull Player player);

}
