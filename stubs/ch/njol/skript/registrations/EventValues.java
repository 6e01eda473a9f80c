/* Stand-in for Skript's EventValues: the values, such as the player, that an event gives its trigger's lines. */
package ch.njol.skript.registrations;

import ch.njol.skript.util.Getter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;

public class EventValues {
    private static final List<Object[]> values = new ArrayList<>();

    public static <T, E extends Event> void registerEventValue(Class<E> event, Class<T> c, Getter<T, E> getter, int time) {
        values.add(new Object[] {event, c, getter, time});
    }

    @SuppressWarnings("unchecked")
    public static <T, E extends Event> Getter<? extends T, ? super E> getEventValueGetter(Class<E> event, Class<T> c, int time) {
        for (Object[] value : values) {
            if (((Class<?>) value[0]).isAssignableFrom(event) && c.isAssignableFrom((Class<?>) value[1]) && value[3].equals(time)) {
                return (Getter<? extends T, ? super E>) value[2];
            }
        }
        return null;
    }
}
