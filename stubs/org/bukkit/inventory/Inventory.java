/* Stand-in for Bukkit's Inventory: its type and the items put into it. */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private final InventoryType type;
    private final List<ItemStack> contents = new ArrayList<>();

    public Inventory(InventoryType type) {
        this.type = type;
    }

    public InventoryType getType() {
        return type;
    }

    /**
     * Appends stacks unmerged and without limit, unlike Bukkit, which fills slots and returns
     * leftovers.
     */
    public void addItem(ItemStack... items) {
        contents.addAll(Arrays.asList(items));
    }

    public ItemStack[] getContents() {
        return contents.toArray(new ItemStack[0]);
    }
}
