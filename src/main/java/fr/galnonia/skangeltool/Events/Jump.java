/*
 * Carries the player who jumped. JumpListener creates one of these for each JUMP statistic
 * increment and calls it through the plugin manager.
 */
package fr.galnonia.skangeltool.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Bukkit event raised each time a player jumps.
 */
public class Jump extends Event {
    private static final HandlerList handlers = new HandlerList();
    private final Player player;

    public Jump(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public HandlerList getHandlers() {
        return handlers;
    }

    /**
     * Bukkit looks up this static method when listeners register, so it must return the same list
     * as getHandlers.
     */
    public static HandlerList getHandlerList() {
        return handlers;
    }
}
