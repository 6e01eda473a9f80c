/* Stand-in for Bukkit's Server: one world, the online players, the plugin manager and the folder of the plugins' data. */
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final List<World> worlds = Collections.singletonList(new World());
    private final List<Player> onlinePlayers = new ArrayList<>();
    private final File pluginsFolder;

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public List<World> getWorlds() {
        return worlds;
    }

    public List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public File getPluginsFolder() {
        return pluginsFolder;
    }
}
