// Stand-in for the server's API (org.bukkit.entity.Player): an online player. An operator holds
// every permission, any other player none. It keeps the chat lines it received and prints one line
// for each thing done to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {
    private final Server server;
    private final String name;
    private final boolean op;
    private final List<String> messages = new ArrayList<>();
    private final Inventory inventory;
    private final Map<PotionEffectType, PotionEffect> potionEffects = new EnumMap<>(PotionEffectType.class);
    private double health = 20;
    private int foodLevel = 20;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight;
    private boolean flying;
    private InventoryView openInventory;

    public Player(Server server, String name, boolean op) {
        this.server = server;
        this.name = name;
        this.op = op;
        this.inventory = new Inventory(36, "Inventory of " + name);
    }

    private void print(String what) {
        System.out.println(name + " " + what);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + " <- " + message);
    }

    /** The chat lines this player received, oldest first. */
    public List<String> getMessages() {
        return messages;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public boolean hasPermission(String permission) {
        // Any permission name gives the operator flag in this stub, unlike Bukkit, which looks up
        // each permission node.
        return op;
    }

    public boolean isOnline() {
        return server.getPlayer(name) == this;
    }

    public Player getPlayer() {
        return this;
    }

    public Server getServer() {
        return server;
    }

    public World getWorld() {
        return server.getWorld();
    }

    public Location getLocation() {
        // The same fixed spot is returned each time in this stub, unlike Bukkit, which reports
        // where the player stands.
        return new Location(getWorld(), 0, 64, 0);
    }

    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    public double getHealth() {
        return health;
    }

    /** Health from 0 to 20; 0 means the player dies. */
    public void setHealth(double health) {
        if (health < 0 || health > 20) {
            throw new IllegalArgumentException("health must lie between 0 and 20, not " + health);
        }
        this.health = health;
        print(health == 0 ? "dies" : "health " + health);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
        print("food " + foodLevel);
    }

    /** Disconnects the player, which the server handles as a quit. */
    public void kickPlayer(String message) {
        if (isOnline()) {
            print("is kicked: " + message);
            server.quit(this);
        }
    }

    public Inventory getInventory() {
        return inventory;
    }

    public InventoryView getOpenInventory() {
        // Null when nothing is open in this stub, unlike Bukkit, which then returns the view of
        // the player's own inventory.
        return openInventory;
    }

    public InventoryView openInventory(Inventory inventory) {
        openInventory = new InventoryView(this, inventory);
        print("opens " + inventory);
        return openInventory;
    }

    public InventoryView openWorkbench(Location location, boolean force) {
        // The location and force arguments are ignored in this stub, and a bare 10-slot inventory
        // opens in place of a real crafting window.
        return openInventory(new Inventory(10, "Crafting"));
    }

    public InventoryView openEnchanting(Location location, boolean force) {
        return openInventory(new Inventory(2, "Enchant"));
    }

    public void closeInventory() {
        if (openInventory != null) {
            print("closes \"" + openInventory.getTopInventory().getName() + "\"");
            openInventory = null;
        }
    }

    public boolean addPotionEffect(PotionEffect effect) {
        potionEffects.put(effect.getType(), effect);
        print("gets effect " + effect);
        return true;
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return potionEffects.values();
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
        print("game mode " + gameMode);
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
        print("allowed to fly " + allowFlight);
    }

    public boolean isFlying() {
        return flying;
    }

    /** Only a player allowed to fly can be made to fly. */
    public void setFlying(boolean flying) {
        if (flying && !allowFlight) {
            throw new IllegalArgumentException(name + " is not allowed to fly");
        }
        this.flying = flying;
        print("flying " + flying);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        print("hears " + sound);
    }

    public void showPlayer(Player player) {
        print("sees " + player.getName());
    }
}
