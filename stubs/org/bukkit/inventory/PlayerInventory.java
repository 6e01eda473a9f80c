/* Stand-in for Bukkit's PlayerInventory. */
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

/**
 * Unlike Bukkit's PlayerInventory interface, this stub is a constructible class.
 */
public class PlayerInventory extends Inventory {
    public PlayerInventory() {
        super(InventoryType.PLAYER);
    }
}
