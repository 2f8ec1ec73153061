// Stand-in for the Minecraft server and its API (org.bukkit.Server), not the real server: it loads
// the plug-in that plugin.yml names, keeps the online players and one world, hands on commands and
// events, and prints one line for everything done to the world. Its main reads the console lines
// that the README lists.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> online = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final World world = new World();
    private final CommandSender console = message -> System.out.println("console <- " + message);
    private final JavaPlugin plugin;

    /** Loads the plug-in of plugin.yml with its data folder plugins/NAME under workDir, and enables it. */
    @SuppressWarnings("unchecked")
    public Server(File workDir) throws ReflectiveOperationException {
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        for (Map.Entry<String, Map<String, String>> entry : ((Map<String, Map<String, String>>) description.get("commands")).entrySet()) {
            commands.put(entry.getKey(), new Command(entry.getKey(), entry.getValue().get("usage")));
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(workDir, "plugins/" + description.get("name")));
        plugin.onEnable();
    }

    public void stop() {
        plugin.onDisable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public World getWorld() {
        return world;
    }

    /** The online player of that name, ignoring case, or null. */
    public Player getPlayer(String name) {
        // Only a name that matches exactly, ignoring case, is found in this stub, unlike Bukkit,
        // whose getPlayer also accepts the start of a single online name.
        return online.get(name.toLowerCase(Locale.ROOT));
    }

    public Inventory createInventory(Object holder, int size, String title) {
        // The holder is dropped and any size is accepted in this stub, unlike Bukkit, which keeps
        // the holder and rejects chest sizes that are not a multiple of nine.
        return new Inventory(size, title);
    }

    public void broadcastMessage(String message) {
        for (Player player : online.values().toArray(new Player[0])) {
            player.sendMessage(message);
        }
    }

    /** Runs a command line without its slash; false when plugin.yml names no such command. */
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        Command command = commands.get(words[0].toLowerCase(Locale.ROOT));
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            // The usage text is sent exactly as written in this stub, unlike Bukkit, which first
            // replaces <command> in it with the label typed.
            sender.sendMessage(command.getUsage());
        }
        return true;
    }

    public Player join(String name, boolean op) {
        Player player = new Player(this, name, op);
        online.put(name.toLowerCase(Locale.ROOT), player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + name + " joined the game");
        pluginManager.callEvent(event);
        if (event.getJoinMessage() != null) {
            broadcastMessage(event.getJoinMessage());
        }
        return player;
    }

    /** The player leaves; the quit message goes to the players still online. */
    public void quit(Player player) {
        PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
        pluginManager.callEvent(event);
        online.remove(player.getName().toLowerCase(Locale.ROOT));
        if (event.getQuitMessage() != null) {
            broadcastMessage(event.getQuitMessage());
        }
    }

    /** The player clicks a slot of the inventory they have open; what a click does not cancel is taken. */
    public InventoryClickEvent click(Player player, int slot) {
        InventoryView view = player.getOpenInventory();
        if (view == null) {
            System.out.println(player.getName() + " has no inventory open");
            return null;
        }
        InventoryClickEvent event = new InventoryClickEvent(view, slot);
        pluginManager.callEvent(event);
        if (!event.isCancelled() && event.getCurrentItem() != null) {
            System.out.println(player.getName() + " takes " + event.getCurrentItem() + " from slot " + slot);
            view.getTopInventory().setItem(slot, null);
        }
        return event;
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Server server = new Server(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !(line = line.trim()).equals("stop"); ) {
            String[] words = line.split(" +");
            try {
                if (words[0].startsWith("/")) {
                    server.dispatchCommand(server.console, line.substring(1));
                } else if (words[0].equals("join")) {
                    server.join(words[1], words.length > 2 && words[2].equals("op"));
                } else if (!words[0].isEmpty()) {
                    boolean action = Arrays.asList("quit", "gamemode", "click").contains(words[0]);
                    String name = words[action ? 1 : 0];
                    Player player = server.getPlayer(name);
                    if (player == null) {
                        System.out.println("no player online as " + name);
                    } else if (words[0].equals("quit")) {
                        server.quit(player);
                    } else if (words[0].equals("gamemode")) {
                        player.setGameMode(GameMode.valueOf(words[2].toUpperCase(Locale.ROOT)));
                    } else if (words[0].equals("click")) {
                        server.click(player, Integer.parseInt(words[2]));
                    } else {
                        player.performCommand(line.substring(name.length()).trim().substring(1));
                    }
                }
            } catch (RuntimeException e) {
                System.out.println("error in \"" + line + "\": " + e);
            }
        }
        server.stop();
    }
}
