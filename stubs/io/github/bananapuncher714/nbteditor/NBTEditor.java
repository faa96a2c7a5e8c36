package io.github.bananapuncher714.nbteditor;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;

// Stands in for NBTEditor: keeps a value on the stand-in ItemStack under its keys, as NBT would be kept.
public class NBTEditor {
    public static ItemStack set(ItemStack item, Object value, Object... keys) {
        item.tags.put(Arrays.asList(keys), value);
        return item;
    }

    public static boolean getBoolean(ItemStack item, Object... keys) {
        return Boolean.TRUE.equals(item.tags.get(Arrays.asList(keys)));
    }
}
