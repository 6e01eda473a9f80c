/* Stand-in for Bukkit's PlayerStatisticIncrementEvent: a player's statistic goes up. */
package org.bukkit.event.player;

import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerStatisticIncrementEvent extends Event {
    private final Player player;
    private final Statistic statistic;

    /**
     * Drops initialValue and newValue, which Bukkit keeps for getPreviousValue and getNewValue.
     */
    public PlayerStatisticIncrementEvent(Player player, Statistic statistic, int initialValue, int newValue) {
        this.player = player;
        this.statistic = statistic;
    }

    public Player getPlayer() {
        return player;
    }

    public Statistic getStatistic() {
        return statistic;
    }
}
