package org.bukkit;

// Stands in for the Bukkit API: chat colours as Minecraft's section-sign codes.
public enum ChatColor {
    BLUE('9'), RED('c'), DARK_RED('4');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
