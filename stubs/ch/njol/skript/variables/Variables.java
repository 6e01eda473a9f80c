/* Stand-in for Skript's Variables: global variables, kept in memory. */
package ch.njol.skript.variables;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.event.Event;

public class Variables {
    private static final Map<String, Object> variables = new HashMap<>();

    /**
     * The event and the local flag are ignored, so every name is global here.
     */
    public static Object getVariable(String name, Event event, boolean local) {
        return variables.get(name);
    }

    public static void setVariable(String name, Object value, Event event, boolean local) {
        variables.put(name, value);
    }
}
