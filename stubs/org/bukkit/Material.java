package org.bukkit;

// Stands in for the Bukkit API: the item types the plug-in uses.
public enum Material {
    APPLE, BEE_NEST, CREEPER_SPAWN_EGG, DIAMOND, DIAMOND_AXE, DIAMOND_HOE, DIAMOND_PICKAXE, DIAMOND_SHOVEL,
    DIAMOND_SWORD, ENCHANTED_GOLDEN_APPLE, PINK_WOOL, TNT, YELLOW_DYE
}
