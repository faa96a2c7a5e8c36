package org.bukkit.event;

// Stands in for the Bukkit API: a holder of event handlers.
public interface Listener {
}
