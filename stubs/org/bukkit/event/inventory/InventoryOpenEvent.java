/* Stand-in for Bukkit's InventoryOpenEvent: a player opens a container's inventory. */
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

public class InventoryOpenEvent extends InventoryEvent {
    public InventoryOpenEvent(Inventory inventory) {
        super(inventory);
    }
}
