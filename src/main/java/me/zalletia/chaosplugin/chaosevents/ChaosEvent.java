/*
 * Contract for chaos events: start or stop one for a player, and report its name, icon and level.
 */
package me.zalletia.chaosplugin.chaosevents;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface ChaosEvent {
    void start(Player plr);
    ItemStack getIcon();
    String getName();
    void stop(Player plr);
    int getChaosLevel();
}
