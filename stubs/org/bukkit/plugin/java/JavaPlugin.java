/* Stand-in for Bukkit's JavaPlugin: a named plugin whose config is its data folder's config.yml over the
 * jar's config.yml. Plain, it stands for a plugin that only has to be present, such as Vault. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
    private String name;

    public final void init(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void onEnable() {
    }

    public FileConfiguration getConfig() {
        Map<String, Object> values = new HashMap<>();
        File file = new File(new File(Bukkit.getServer().getPluginsFolder(), name), "config.yml");
        try (InputStream defaults = getClass().getResourceAsStream("/config.yml");
             InputStream saved = file.exists() ? new FileInputStream(file) : null) {
            for (InputStream in : new InputStream[] {defaults, saved}) {
                Map<String, Object> yml = in == null ? null : new Yaml().load(in);
                if (yml != null) values.putAll(yml);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
        return new FileConfiguration(values);
    }
}
