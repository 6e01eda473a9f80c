/* Stand-in for Bukkit's Player: its name, its inventory, and the messages it was sent, kept and shown. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements OfflinePlayer {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    public final List<String> messages = new ArrayList<>();

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to " + name + "] " + message);
    }

    public String toString() {
        return name;
    }
}
