/* Stand-in for Skript's plugin class: it records the addons and the registered syntax, registers Skript's own
 * inventory open event, and runs the triggers that ScriptLoader loaded when the plugin manager calls their event. */
package ch.njol.skript;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.lang.util.SimpleEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Skript extends JavaPlugin implements Listener {
    private static final List<JavaPlugin> addons = new ArrayList<>();
    static final List<Info> events = new ArrayList<>(), expressions = new ArrayList<>(), effects = new ArrayList<>();
    static final List<Object[]> triggers = new ArrayList<>();

    public Skript() {
        for (List<?> list : Arrays.asList(addons, events, expressions, effects, triggers)) list.clear();
        registerEvent("Inventory Open", SimpleEvent.class, InventoryOpenEvent.class, "inventory open");
    }

    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    @SuppressWarnings("unchecked")
    public void onEvent(Event event) {
        for (Object[] trigger : triggers) {
            if (!((Class<?>) trigger[0]).isInstance(event)) continue;
            for (Object[] item : (List<Object[]>) trigger[1]) ScriptLoader.run(item, event);
        }
    }

    public static List<JavaPlugin> getAddons() {
        return addons;
    }

    /**
     * Returns nothing here, whereas Skript hands back the addon's SkriptAddon.
     */
    public static void registerAddon(JavaPlugin plugin) {
        addons.add(plugin);
    }

    /**
     * No registration-phase check here; Skript throws when syntax is registered after registration
     * has closed.
     */
    public static void registerEvent(String name, Class<? extends SimpleEvent> c, Class<? extends Event> event, String... patterns) {
        events.add(new Info(c, event, patterns));
    }

    public static void registerExpression(Class<? extends Expression<?>> c, Class<?> returnType, ExpressionType type, String... patterns) {
        expressions.add(new Info(c, returnType, patterns));
    }

    public static void registerEffect(Class<? extends Effect> c, String... patterns) {
        effects.add(new Info(c, Object.class, patterns));
    }

    /** One registered piece of syntax: its class, its event or value type, and its patterns. */
    static final class Info {
        final Class<?> c, type;
        final String[] patterns;

        Info(Class<?> c, Class<?> type, String[] patterns) {
            this.c = c;
            this.type = type;
            this.patterns = patterns;
        }
    }
}
