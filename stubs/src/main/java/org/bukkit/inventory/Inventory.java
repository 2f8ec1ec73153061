// Stand-in for the server's API (org.bukkit.inventory.Inventory), also serving as a player's inventory.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class Inventory {
    private final ItemStack[] items;
    private final String name;

    public Inventory(int size, String name) {
        this.items = new ItemStack[size];
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return items.length;
    }

    /** The item in a slot; null for an empty slot or one outside the inventory. */
    public ItemStack getItem(int slot) {
        return slot >= 0 && slot < items.length ? items[slot] : null;
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    /** Places each stack in the first free slot; returns, by argument index, what did not fit. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < stacks.length; i++) {
            int slot = Arrays.asList(items).indexOf(null);
            if (slot < 0) {
                left.put(i, stacks[i]);
                System.out.println(name + " is full: " + stacks[i] + " not given");
            } else {
                items[slot] = stacks[i];
                System.out.println(name + " gets " + stacks[i] + " in slot " + slot);
            }
        }
        return left;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("\"" + name + "\" (" + items.length + " slots)");
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                text.append("\n  slot ").append(slot).append(": ").append(items[slot]);
            }
        }
        return text.toString();
    }
}
