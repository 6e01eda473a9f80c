/* Stand-in for Bukkit's PluginManager: loads plugins from their plugin.yml, enables them, and calls the
 * listeners' @EventHandler methods whose parameter type accepts the event. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final List<Object[]> handlers = new ArrayList<>();

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    /** Loads the plugin that the given plugin.yml text describes. */
    public Plugin loadPlugin(String description) throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(description);
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.init((String) yml.get("name"));
        plugins.put(plugin.getName(), plugin);
        return plugin;
    }

    public void enablePlugin(Plugin plugin) {
        plugin.onEnable();
    }

    /**
     * Ignores plugin, unlike Bukkit, which refuses a disabled one; takes only public methods.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] {listener, method});
        }
    }

    public void callEvent(Event event) {
        for (Object[] handler : new ArrayList<>(handlers)) {
            Method method = (Method) handler[1];
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(handler[0], event);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Bukkit logs the handler's exception and calls the remaining handlers; here it
                // ends the call.
                throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + method, e);
            }
        }
    }
}
