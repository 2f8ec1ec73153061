// Stand-in for the server's API (org.bukkit.inventory.InventoryView): an inventory a player has open.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class InventoryView {
    private final Player player;
    private final Inventory topInventory;

    public InventoryView(Player player, Inventory topInventory) {
        this.player = player;
        this.topInventory = topInventory;
    }

    public Player getPlayer() {
        return player;
    }

    public Inventory getTopInventory() {
        return topInventory;
    }

    public void close() {
        player.closeInventory();
    }
}
