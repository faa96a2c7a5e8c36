/*
 * Handles the chaos command and its tab completion. Players with chaos.admin can trigger events
 * through the plugin for everyone or for one named player. They can also start a specific event by
 * name on themselves or on another online player. Event names come from plugin.events and
 * plugin.getEventNames, and players from plugin.getOnlinePlayers.
 */
package me.zalletia.chaosplugin.commands;

import java.util.ArrayList;
import java.util.List;

import me.zalletia.chaosplugin.MainClass;
import me.zalletia.chaosplugin.chaosevents.ChaosEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class MainCommand implements CommandExecutor, TabCompleter {
    private final MainClass plugin;
    public MainCommand(MainClass plugin) {
        this.plugin = plugin;
        // Binds this object as both executor and tab completer; getCommand returns null unless
        // chaos is declared for the plugin.
        plugin.getCommand("chaos").setExecutor(this);
        plugin.getCommand("chaos").setTabCompleter(this);
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> tabComplete = new ArrayList<>();
        // After start, the second word may be an event name or a player, so both are offered; e.g.
        // typing lo offers LoopJebSheep, LoopTnt and any player whose name starts with lo,
        // ignoring case.
        if(args.length == 2) {
            for (String name : plugin.getEventNames()) {
                if (name.toLowerCase().startsWith(args[1].toLowerCase())) {
                    tabComplete.add(name);
                }
            }
            for (Player plr : plugin.getOnlinePlayers()) {
                if (plr.getName().toLowerCase().startsWith(args[1].toLowerCase())) {
                    tabComplete.add(plr.getName());
                }
            }
        }
        // The third word can only be the target player of a named event.
        if (args.length == 3) {
            for (Player plr : plugin.getOnlinePlayers()) {
                if (plr.getName().toLowerCase().startsWith(args[2].toLowerCase())) {
                    tabComplete.add(plr.getName());
                }
            }
        }

        if (args.length == 1) {
            if("start".startsWith(args[0].toLowerCase())) tabComplete.add("start");
        }

        return tabComplete;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only Players can access this command!");
            return true;
        }
        Player plr = (Player) sender;
        if (args.length == 0) {
            plr.sendMessage("You need to send at least 1 argument!");
            return true;
        } else {
            if (args[0].equalsIgnoreCase("start")) {
                if (plr.hasPermission("chaos.admin")) {
                    if (args.length == 1) {
                        plugin.runEventAll();
                        return true;
                    }

                    // Checked before event names, so a player whose name equals an event name is
                    // treated as a target, not an event.
                    if(plugin.getOnlinePlayers().contains(Bukkit.getPlayer(args[1]))) {
                        plugin.runEventOne(Bukkit.getPlayer(args[1]));
                        return true;
                    }

                    for(ChaosEvent event : plugin.events) {
                        if (args[1].equalsIgnoreCase(event.getName())) {
                            if (args.length < 3) {
                                plr.sendMessage(ChatColor.BLUE + "Running event: " + event.getName());
                                event.start(plr);
                                return true;
                            } else if (plugin.getOnlinePlayers().contains(Bukkit.getPlayer(args[2]))) {
                                Bukkit.getPlayer(args[2]).sendMessage(ChatColor.BLUE + "Running event: " + event.getName());
                                event.start(Bukkit.getPlayer(args[2]));
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // Reached for unknown subcommands, missing permission or unmatched names; returning false
        // makes Bukkit show the command's usage text.
        return false;
    }
}
