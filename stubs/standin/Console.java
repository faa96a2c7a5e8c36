/*
 * Feeds standard input to the server: a first word picks a player action, tick wait or listing;
 * other lines run as console commands.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

// Plays the server console and the players of the stand-in server, one line of standard input at a time.
public class Console {
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        server.loadPlugin();
        System.out.println("[console] ChaosPlugin enabled. Type: join <name> [op], quit <name>, as <name> <command>, "
                + "tab <name> <command>, eat <name>, wait <ticks>, look, or a console command");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            // Three parts at most, so a command keeps its spaces.
            String[] words = line.split(" ", 3);
            Player plr = words.length > 1 ? server.getPlayer(words[1]) : null;
            try {
                switch (words[0]) {
                    case "join" -> server.join(words[1], words.length > 2 && words[2].equals("op"));
                    case "quit" -> server.quit(plr);
                    case "as" -> server.dispatchCommand(plr, words[2]);
                    case "tab" -> System.out.println(server.tabComplete(plr, words[2]));
                    case "eat" -> server.eat(plr);
                    case "wait" -> server.tick(Integer.parseInt(words[1]));
                    case "look" -> {
                        for (Entity entity : server.world.entities) {
                            System.out.println(entity);
                        }
                        for (Player online : server.getOnlinePlayers()) {
                            System.out.println(online.getName() + "'s inventory: " + online.getInventory());
                        }
                    }
                    default -> server.dispatchCommand(server.console, line);
                }
            } catch (RuntimeException e) {
                System.out.println("[console] Could not run \"" + line + "\": " + e);
            }
        }
    }
}
