package me.zalletia.chaosplugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.bananapuncher714.nbteditor.NBTEditor;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Bee;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChaosPluginTest {
    /**
     * Server.dispatchCommand sends the declared usage, with <command> replaced by the typed label,
     * each time onCommand returns false, so this text marks a rejected command.
     */
    static final String USAGE = "/chaos start [event|player] [player]";

    @TempDir
    File folder;
    Server server;
    Player alice;
    Player bob;
    List<String> console = new ArrayList<>();

    /**
     * A null config leaves no file, so enabling writes the bundled default. A given config goes in
     * before loadPlugin because the stub's saveDefaultConfig leaves an existing file alone.
     */
    void start(String config) throws Exception {
        server = new Server(folder);
        server.console = console::add;
        if (config != null) {
            File file = new File(folder, "plugins/ChaosPlugin/config.yml");
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), config);
        }
        server.loadPlugin();
        alice = server.join("Alice", true);
        bob = server.join("Bob", false);
    }

    List<Entity> entities(EntityType type) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : server.world.entities) {
            if (entity.type == type) {
                found.add(entity);
            }
        }
        return found;
    }

    @Test
    void enableWritesDefaultConfigAndLoadsEveryEvent() throws Exception {
        start(null);
        assertTrue(new File(folder, "plugins/ChaosPlugin/config.yml").isFile());
        // The trailing space gives an empty last word, since tabComplete splits with limit -1, so
        // every enabled event comes back followed by every online player.
        assertEquals(List.of("SummonAngryBee", "SummonCreeper", "LoopTnt", "GiveDiamondGear", "GiveDiamond", "LoopJebSheep",
                "SummonLightning", "PoisonApple", "Alice", "Bob"), server.tabComplete(alice, "chaos start "));
    }

    @Test
    void timerRunsAnEventOnEveryPlayerEveryChaosDelay() throws Exception {
        start(null);
        // Bob's single message by tick 6000 is the first timer run, and the second lands on tick
        // 6001. This matches the config test, where chaosdelay 1 gives runs on ticks 1 and 1201.
        server.tick(6000);
        assertEquals(1, bob.messages.size());
        server.tick(1);
        assertEquals(2, alice.messages.size());
        assertEquals(2, bob.messages.size());
        assertTrue(bob.messages.get(1).startsWith("\u00a79Running event: "));
    }

    @Test
    void startRunsAnEventOnEveryPlayer() throws Exception {
        start(null);
        server.dispatchCommand(alice, "chaos start");
        assertEquals(1, alice.messages.size());
        assertEquals(1, bob.messages.size());
    }

    @Test
    void startWithPlayerRunsAnEventOnThatPlayer() throws Exception {
        start(null);
        server.dispatchCommand(alice, "chaos start bob");
        assertEquals(0, alice.messages.size());
        assertTrue(bob.messages.get(0).startsWith("\u00a79Running event: "));
    }

    @Test
    void startWithEventRunsItOnTheSenderOrTheNamedPlayer() throws Exception {
        start(null);
        // Event names also match ignoring case; with no player named, the sender is the target.
        server.dispatchCommand(alice, "chaos start givediamond");
        server.dispatchCommand(alice, "chaos start SummonLightning Bob");
        assertEquals(List.of("\u00a79Running event: GiveDiamond"), alice.messages);
        assertEquals(List.of("\u00a79Running event: SummonLightning"), bob.messages);
        assertEquals(2, server.world.entities.size());
    }

    @Test
    void commandErrorsAnswerWithMessageOrUsage() throws Exception {
        start(null);
        // The console is not a Player and gets a refusal; Bob, who joined without op, gets only
        // the usage.
        server.dispatchCommand(server.console, "chaos start");
        assertEquals(List.of("Only Players can access this command!"), console);
        server.dispatchCommand(bob, "chaos start");
        assertEquals(List.of(USAGE), bob.messages);
        // Only an empty argument list has its own message; stop, an unknown event and an unknown
        // player each end in the usage, and nothing spawns.
        server.dispatchCommand(alice, "chaos");
        server.dispatchCommand(alice, "chaos stop");
        server.dispatchCommand(alice, "chaos start Nothing");
        server.dispatchCommand(alice, "chaos start GiveDiamond Nobody");
        assertEquals(List.of("You need to send at least 1 argument!", USAGE, USAGE, USAGE), alice.messages);
        assertEquals(0, server.world.entities.size());
    }

    @Test
    void tabCompletesByCaseInsensitivePrefix() throws Exception {
        start(null);
        // Each position completes by case-insensitive prefix: subcommands first, then events and
        // players, then players alone.
        assertEquals(List.of("start"), server.tabComplete(alice, "chaos S"));
        assertEquals(List.of(), server.tabComplete(alice, "chaos x"));
        assertEquals(List.of("LoopTnt", "LoopJebSheep"), server.tabComplete(alice, "chaos start lo"));
        assertEquals(List.of("Alice"), server.tabComplete(alice, "chaos start LoopTnt a"));
    }

    @Test
    void eachEventHasItsEffect() throws Exception {
        start(null);
        server.dispatchCommand(alice, "chaos start SummonAngryBee");
        Bee bee = (Bee) entities(EntityType.BEE).get(0);
        assertEquals("(0.0, 68.0, 0.0)", bee.location.toString());
        assertEquals("\u00a7cAng-bee", bee.customName);
        assertTrue(bee.customNameVisible);
        assertEquals(100000, bee.anger);
        assertEquals(alice, bee.target);

        server.dispatchCommand(alice, "chaos start SummonCreeper");
        assertEquals("CREEPER at (1.0, 65.0, 1.0) named \u00a7cRunaway creeper (shown)", entities(EntityType.CREEPER).get(0).toString());

        server.dispatchCommand(alice, "chaos start LoopTnt");
        server.dispatchCommand(alice, "chaos start LoopJebSheep Bob");
        // After 300 ticks each loop has spawned five entities; get(4) is the fifth sheep in spawn
        // order.
        server.tick(300);
        assertEquals(5, entities(EntityType.PRIMED_TNT).size());
        assertEquals(40, ((TNTPrimed) entities(EntityType.PRIMED_TNT).get(0)).fuseTicks);
        assertEquals(5, entities(EntityType.SHEEP).size());
        assertEquals("jeb_", entities(EntityType.SHEEP).get(4).customName);

        server.dispatchCommand(alice, "chaos start SummonLightning");
        assertEquals(1, entities(EntityType.LIGHTNING).size());

        server.dispatchCommand(alice, "chaos start GiveDiamond");
        server.dispatchCommand(alice, "chaos start GiveDiamondGear");
        List<Material> dropped = new ArrayList<>();
        for (Entity item : entities(EntityType.DROPPED_ITEM)) {
            dropped.add(((Item) item).stack.type);
        }
        assertEquals(List.of(Material.DIAMOND, Material.DIAMOND_SWORD, Material.DIAMOND_PICKAXE, Material.DIAMOND_AXE,
                Material.DIAMOND_SHOVEL, Material.DIAMOND_HOE), dropped);

        server.dispatchCommand(alice, "chaos start PoisonApple");
        ItemStack apple = alice.getInventory().slots[0];
        assertEquals(Material.ENCHANTED_GOLDEN_APPLE, apple.type);
        assertEquals("\u00a7450/50 Apple", apple.meta.displayName);
        assertEquals(List.of("", "\u00a7cEat this apple for a 50/50 good/bad effect."), apple.meta.lore);
        assertTrue(NBTEditor.getBoolean(apple, "isNormalApple"));
    }

    @Test
    void poisonAppleDropsWhenInventoryIsFull() throws Exception {
        start(null);
        // Thirty-six diamonds fill every slot, and the stub's addItem discards what does not fit,
        // so the apple can only be found if the plug-in drops it.
        for (int i = 0; i < 36; i++) {
            alice.getInventory().addItem(new ItemStack(Material.DIAMOND));
        }
        server.dispatchCommand(alice, "chaos start PoisonApple");
        assertEquals(Material.ENCHANTED_GOLDEN_APPLE, ((Item) entities(EntityType.DROPPED_ITEM).get(0)).stack.type);
    }

    @Test
    void onlyTaggedApplesKillHalfTheTimeWithTheirDeathMessage() throws Exception {
        start(null);
        // Each plain apple lands in slot 0 and is eaten from there; the console staying empty
        // after twenty shows that plain apples did not kill.
        for (int i = 0; i < 20; i++) {
            alice.getInventory().addItem(new ItemStack(Material.APPLE));
            server.eat(alice);
        }
        assertEquals(List.of(), console);
        assertTrue(NBTEditor.getBoolean(((MainClass) server.plugin).giveAppleEvent.getApple(), "isNormalApple"));
        // Each round gives and eats one tagged apple until a death message reaches the console; at
        // even odds, 64 survivals in a row come up once in 2^64.
        for (int i = 0; i < 64 && console.isEmpty(); i++) {
            server.dispatchCommand(alice, "chaos start PoisonApple");
            server.eat(alice);
        }
        String message = "\u00a7cAlice took a bite out of a bad apple!";
        // setHealth(0) sends the event's final death message to each online player and then to the
        // console, so the plug-in's text replaces the stub's default.
        assertEquals(List.of(message), console);
        assertEquals(message, bob.messages.get(0));
    }

    @Test
    void deathOrQuitEndsTheLoopEvent() throws Exception {
        start(null);
        server.dispatchCommand(alice, "chaos start LoopTnt");
        server.dispatchCommand(alice, "chaos start LoopJebSheep Bob");
        // One tick spawns the first TNT and sheep; Alice's death and Bob's quit must end both
        // loops, so 100 more ticks add none.
        server.tick(1);
        alice.setHealth(0);
        server.quit(bob);
        server.tick(100);
        assertEquals(1, entities(EntityType.PRIMED_TNT).size());
        assertEquals(1, entities(EntityType.SHEEP).size());
    }

    @Test
    void onlyEnabledEventsRunByWeightAndRunningLoopsAreSkipped() throws Exception {
        String config = "chaos:\n  chaosdelay: 1\n  events:\n    LoopTnt: {enabled: true, rarity: 1}\n"
                + "    GiveDiamond: {enabled: true, rarity: 0}\n    SummonCreeper: {enabled: false, rarity: 50}\n";
        start(config);
        assertEquals(config, Files.readString(new File(folder, "plugins/ChaosPlugin/config.yml").toPath()));
        assertEquals(List.of("LoopTnt", "GiveDiamond", "Alice", "Bob"), server.tabComplete(alice, "chaos start "));
        server.dispatchCommand(alice, "chaos start SummonCreeper");
        assertEquals(List.of(USAGE), alice.messages);

        // The first start runs LoopTnt, the only event with positive weight, on both players. The
        // second start and the timer run on tick 1 find it still running and send nothing.
        server.dispatchCommand(alice, "chaos start");
        server.dispatchCommand(alice, "chaos start");
        server.tick(1);
        assertEquals(List.of("\u00a79Running event: LoopTnt"), bob.messages);
        // Ten TNT by tick 1200 is five per player, the same count as after 300 ticks. So each loop
        // ends after its fifth spawn, and the run on tick 1201 starts another.
        server.tick(1199);
        assertEquals(10, entities(EntityType.PRIMED_TNT).size());
        server.tick(1);
        assertEquals(2, bob.messages.size());
    }
}
