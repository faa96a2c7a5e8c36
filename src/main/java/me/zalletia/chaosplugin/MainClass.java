/*
 * Sets up and drives the chaos plugin. onEnable builds the event objects, keeps those the config
 * enables, weights them by configured rarity, and starts a repeating timer. Each tick of that
 * timer calls runEventAll, which rolls one weighted event for every online player not listed in
 * activeEvents and starts it on them.
 */
package me.zalletia.chaosplugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zalletia.chaosplugin.chaosevents.ChaosEvent;
import me.zalletia.chaosplugin.chaosevents.entity.AngryBeeEvent;
import me.zalletia.chaosplugin.chaosevents.entity.SummonCreeperEvent;
import me.zalletia.chaosplugin.chaosevents.item.GiveAppleEvent;
import me.zalletia.chaosplugin.chaosevents.item.GiveDiamondEvent;
import me.zalletia.chaosplugin.chaosevents.item.GiveDiamondItemsEvent;
import me.zalletia.chaosplugin.chaosevents.misc.LightningSpawnEvent;
import me.zalletia.chaosplugin.chaosevents.misc.LoopSheepEvent;
import me.zalletia.chaosplugin.chaosevents.misc.LoopTntEvent;
import me.zalletia.chaosplugin.commands.MainCommand;
import me.zalletia.chaosplugin.listeners.Listeners;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

import redempt.redlib.misc.WeightedRandom;

public class MainClass extends JavaPlugin {

    /**
     * Holds every built event until refreshEvents swaps in a new list holding only the enabled
     * ones.
     */
    public List<ChaosEvent> events = new ArrayList<>();

    /**
     * A player present here as a key is skipped by both runEventAll and runEventOne.
     */
    public Map<Player, ChaosEvent> activeEvents = new HashMap<>();
    public Map<ChaosEvent, Integer> eventLevels = new HashMap<>();

    public Map<Player, String> deathMessage = new HashMap<>();
    public Map<String, ChaosEvent> chaosNames = new HashMap<>();

    public AngryBeeEvent angryBeeEvent;
    public SummonCreeperEvent summonCreeperEvent;
    public LoopTntEvent loopTntEvent;
    public GiveDiamondItemsEvent giveDiamondGearEvent;
    public GiveDiamondEvent giveDiamondEvent;
    public LoopSheepEvent loopSheepEvent;
    public LightningSpawnEvent lightningSpawnEvent;
    public GiveAppleEvent giveAppleEvent;

    public Listeners listeners;

    public long chaosDelay;

    public void onEnable() {

        // Writes the default config if none exists, so the chaos keys read below are present.
        this.saveDefaultConfig();
        this.loadEvents();
        // Must follow loadEvents and precede loadChaosNames and loadLevelMap, so disabled events
        // get no name entry and no roll weight.
        this.refreshEvents();
        this.loadChaosNames();

        new MainCommand(this);
        this.listeners = new Listeners(this);
        getServer().getPluginManager().registerEvents(this.listeners, this);

        loadLevelMap();

        // For example 5 gives a period of 5 * 60 * 20 = 6000 ticks, and the first round runs
        // without an initial wait.
        chaosDelay = getConfig().getInt("chaos.chaosdelay");

        // chaosdelay is given in minutes; the timer period is in ticks
        new BukkitRunnable() {
            public void run() {
                runEventAll();
            }
        }.runTaskTimer(this, 0, chaosDelay * 60 * 20);
    }

    public void onDisable() {

    }

    @SuppressWarnings("unchecked")
    public List<Player> getOnlinePlayers() {
        return (List<Player>) Bukkit.getOnlinePlayers();
    }

    /**
     * Builds each event once in a fixed order; only LoopTntEvent and LoopSheepEvent receive the
     * plugin.
     */
    public void loadEvents() {
        angryBeeEvent = new AngryBeeEvent();
        this.events.add(angryBeeEvent);

        summonCreeperEvent = new SummonCreeperEvent();
        this.events.add(summonCreeperEvent);

        loopTntEvent = new LoopTntEvent(this);
        this.events.add(loopTntEvent);

        giveDiamondGearEvent = new GiveDiamondItemsEvent();
        this.events.add(giveDiamondGearEvent);

        giveDiamondEvent = new GiveDiamondEvent();
        this.events.add(giveDiamondEvent);

        loopSheepEvent = new LoopSheepEvent(this);
        this.events.add(loopSheepEvent);

        lightningSpawnEvent = new LightningSpawnEvent();
        this.events.add(lightningSpawnEvent);

        giveAppleEvent = new GiveAppleEvent();
        this.events.add(giveAppleEvent);
    }

    /**
     * Keys every event still in events to its chaos.events.<name>.rarity value; a missing key
     * reads as 0.
     */
    public void loadLevelMap() {
        for(ChaosEvent event : this.events) {
            this.eventLevels.put(event, getConfig().getInt("chaos.events." + event.getName() + ".rarity"));
        }
    }

    /**
     * Rebuilds the weighted table from eventLevels on each call and rolls once, so an event's
     * chance is its rarity over the sum: rarities 10 and 30 give 25% and 75%. getChaosLevel plays
     * no part in the choice.
     */
    public ChaosEvent getEvent() {
        WeightedRandom<ChaosEvent> random = WeightedRandom.fromIntMap(eventLevels);
        return random.roll();
    }
    /**
     * Gives each online player without an activeEvents entry an independent roll, tells them the
     * event name and starts it on them.
     */
    public void runEventAll() {
        List<Player> onlinePlayers = getOnlinePlayers();
        if(onlinePlayers.size() < 1) {
            return;
        }
        for(Player plr : onlinePlayers) {
            if(this.activeEvents.containsKey(plr)) {
                continue;
            }
            ChaosEvent event = this.getEvent();
            plr.sendMessage(ChatColor.BLUE + "Running event: " + event.getName());
            event.start(plr);
        }
    }
    public void runEventOne(Player plr) {
        if(activeEvents.containsKey(plr)) {
            return;
        }
        ChaosEvent event = this.getEvent();
        plr.sendMessage(ChatColor.BLUE + "Running event: " + event.getName());
        event.start(plr);
    }
    public List<String> getEventNames() {
        List<String> eventNames = new ArrayList<>();
        for(ChaosEvent event : events) {
            eventNames.add(event.getName());
        }
        return eventNames;
    }
    public void loadChaosNames() {
        for(ChaosEvent event : events) {
            this.chaosNames.put(event.getName(), event);
        }
    }
    /**
     * Keeps only events whose chaos.events.<name>.enabled is true; a missing key reads as false
     * and drops the event.
     */
    public void refreshEvents() {
        List<ChaosEvent> newList = new ArrayList<>();
        for(ChaosEvent event : events) {
            if(this.getConfig().getBoolean("chaos.events." + event.getName() + ".enabled")) {
                newList.add(event);
            }
        }
        events = newList;
    }
}
