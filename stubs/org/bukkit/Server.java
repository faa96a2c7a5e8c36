package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

// Stands in for a Minecraft server: loads the plug-in named by plugin.yml and runs its players, world, commands, events and ticks.
public class Server {
    public final World world = new World();
    public final Map<String, PluginCommand> commands = new HashMap<>();
    public final List<BukkitRunnable> tasks = new ArrayList<>();
    public long currentTick;
    public CommandSender console = message -> System.out.println("[console] " + message);
    public JavaPlugin plugin;
    private final List<Player> players = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final File folder;

    public Server(File folder) {
        this.folder = folder;
        Bukkit.server = this;
    }

    @SuppressWarnings("unchecked")
    public void loadPlugin() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
        for (String name : declared.keySet()) {
            commands.put(name, new PluginCommand(declared.get(name).get("usage")));
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + description.get("name")));
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player join(String name, boolean op) {
        Player plr = new Player(this, name, op);
        players.add(plr);
        return plr;
    }

    public void quit(Player plr) {
        pluginManager.callEvent(new PlayerQuitEvent(plr));
        players.remove(plr);
    }

    /**
     * Matches the whole name only, ignoring case, unlike Bukkit, which also falls back to an
     * online player whose name starts with the given text.
     */
    public Player getPlayer(String name) {
        for (Player plr : players) {
            if (plr.getName().equalsIgnoreCase(name)) {
                return plr;
            }
        }
        return null;
    }

    /**
     * Returns a fresh copy, unlike Bukkit, which returns a read-only view that follows the online
     * players.
     */
    public List<Player> getOnlinePlayers() {
        return new ArrayList<>(players);
    }

    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        PluginCommand command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.usage.replace("<command>", words[0]));
        }
    }

    public List<String> tabComplete(CommandSender sender, String line) {
        String[] words = line.split(" ", -1);
        PluginCommand command = commands.get(words[0]);
        if (command == null) {
            return List.of();
        }
        return command.tabCompleter.onTabComplete(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void eat(Player plr) {
        ItemStack[] slots = plr.getInventory().slots;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                pluginManager.callEvent(new PlayerItemConsumeEvent(plr, slots[i].clone()));
                slots[i] = null;
                return;
            }
        }
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            currentTick++;
            for (BukkitRunnable task : new ArrayList<>(tasks)) {
                if (task.nextTick == currentTick && tasks.contains(task)) {
                    if (task.period > 0) {
                        task.nextTick += task.period;
                    } else {
                        tasks.remove(task);
                    }
                    task.run();
                }
            }
        }
    }
}
