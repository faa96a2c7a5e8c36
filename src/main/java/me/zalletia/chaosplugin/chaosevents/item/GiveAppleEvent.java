/*
 * Chaos event that gives the player an enchanted golden apple named as a 50/50 apple and tagged
 * with the isNormalApple NBT flag. getApple builds a plain apple under a different name that
 * carries the same flag.
 */
package me.zalletia.chaosplugin.chaosevents.item;

import io.github.bananapuncher714.nbteditor.NBTEditor;

import java.util.ArrayList;
import java.util.List;

import me.zalletia.chaosplugin.chaosevents.ChaosEvent;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveAppleEvent implements ChaosEvent {
    @Override
    public void start(Player plr) {
        ItemStack item = new ItemStack(Material.ENCHANTED_GOLDEN_APPLE);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(ChatColor.DARK_RED + "50/50 Apple");
        List<String> lore = new ArrayList<>();
        lore.add("");
        lore.add(ChatColor.RED + "Eat this apple for a 50/50 good/bad effect.");
        itemMeta.setLore(lore);
        item.setItemMeta(itemMeta);
        // The tagged stack returned by NBTEditor.set replaces item, so the stack added or dropped
        // below is the tagged one.
        item = NBTEditor.set(item, true, "isNormalApple");
        // firstEmpty returns -1 when no slot is empty; in that case the apple is dropped at the
        // player's feet instead of added.
        if(plr.getInventory().firstEmpty() == -1) {
            plr.getWorld().dropItemNaturally(plr.getLocation(), item);
            return;
        }
        plr.getInventory().addItem(item);
    }

    @Override
    public ItemStack getIcon() {
        return new ItemStack(Material.APPLE);
    }

    @Override
    public String getName() {
        return "PoisonApple";
    }

    @Override
    public void stop(Player plr) {

    }

    @Override
    public int getChaosLevel() {
        return 50;
    }

    /**
     * Separate from start: builds a plain apple named as a normal one, carrying the same flag as
     * the 50/50 apple.
     */
    public ItemStack getApple() {
        ItemStack item = new ItemStack(Material.APPLE);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(ChatColor.DARK_RED + "Normal Apple");
        List<String> lore = new ArrayList<>();
        lore.add("");
        lore.add(ChatColor.RED + "This is a normal, healthy apple.\nNothing wrong here...");
        itemMeta.setLore(lore);
        item.setItemMeta(itemMeta);
        item = NBTEditor.set(item, true, "isNormalApple");
        return item;
    }
}
