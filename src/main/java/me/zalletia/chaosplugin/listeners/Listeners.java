/*
 * Listens for Bukkit player events and keeps two per-player maps on the plugin in step. When a
 * player eats an item tagged isNormalApple, there is a one-in-two chance they are killed and a
 * custom death message is stored for them. The death handler applies that message and removes it.
 * Quitting or dying also drops the player's entry in activeEvents.
 */
package me.zalletia.chaosplugin.listeners;

import io.github.bananapuncher714.nbteditor.NBTEditor;

import java.util.Random;

import me.zalletia.chaosplugin.MainClass;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Listeners implements Listener {
    public MainClass plugin;

    public Listeners(MainClass plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerLeave(PlayerQuitEvent e) {
        if (this.plugin.activeEvents.containsKey(e.getPlayer())) {
            this.plugin.activeEvents.remove(e.getPlayer());
        }
    }

    @EventHandler
    public void onPlayerEat(PlayerItemConsumeEvent e) {
        if (NBTEditor.getBoolean(e.getItem(), "isNormalApple")) {
            Random random = new Random();
            // nextInt(2) yields 0 or 1, so the kill branch runs half the time.
            int num = random.nextInt(2);
            if (num == 1) {
                // The message is stored before health is set to zero so the death handler can find
                // it.
                this.plugin.deathMessage.put(e.getPlayer(), ChatColor.RED + "" + e.getPlayer().getName() + " took a bite out of a bad apple!");
                e.getPlayer().setHealth(0);
            }
        }
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
        Player plr = e.getEntity();
        if (this.plugin.deathMessage.containsKey(plr)) {
            e.setDeathMessage(this.plugin.deathMessage.get(plr));
            // Removed after use so a later, unrelated death shows the default message.
            this.plugin.deathMessage.remove(plr);
        }
        if (this.plugin.activeEvents.containsKey(plr)) {
            this.plugin.activeEvents.remove(plr);
        }
    }
}
