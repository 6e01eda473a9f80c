/*
 * Registers itself with Bukkit as soon as it is constructed. After that, it re-raises each JUMP
 * statistic increment as a Jump event for the same player.
 */
package fr.galnonia.skangeltool.Events;

import org.bukkit.Bukkit;
import org.bukkit.Statistic;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerStatisticIncrementEvent;
import org.bukkit.plugin.Plugin;

/**
 * Turns each rise of a player's JUMP statistic into a Jump event.
 */
public class JumpListener implements Listener {

    public JumpListener(Plugin plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onStatisticIncrement(PlayerStatisticIncrementEvent event) {
        // DEATHS and every other statistic pass through without raising a Jump; the plugin test
        // checks that nothing prints for DEATHS.
        if (event.getStatistic() == Statistic.JUMP) {
            Bukkit.getPluginManager().callEvent(new Jump(event.getPlayer()));
        }
    }
}
