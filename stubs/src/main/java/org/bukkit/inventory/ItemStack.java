// Stand-in for the server's API (org.bukkit.inventory.ItemStack).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private ItemMeta itemMeta = new ItemMeta();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    /**
     * Returns the stored meta itself, while Bukkit returns a copy that setItemMeta must store.
     */
    public ItemMeta getItemMeta() {
        return itemMeta;
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        this.itemMeta = itemMeta;
        return true;
    }

    @Override
    public String toString() {
        return amount + " " + type + (itemMeta.getDisplayName() == null ? "" : " \"" + itemMeta.getDisplayName() + "\"");
    }
}
