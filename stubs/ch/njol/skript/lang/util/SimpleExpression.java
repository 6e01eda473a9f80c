/* Stand-in for Skript's SimpleExpression: getAll gives the values less nulls, as an array of the return type. */
package ch.njol.skript.lang.util;

import ch.njol.skript.lang.Expression;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;

public abstract class SimpleExpression<T> implements Expression<T> {
    protected abstract T[] get(Event event);

    public T getSingle(Event event) {
        T[] values = getAll(event);
        return values.length == 0 ? null : values[0];
    }

    @SuppressWarnings("unchecked")
    public T[] getAll(Event event) {
        List<T> values = new ArrayList<>();
        T[] got = get(event);
        if (got != null) {
            for (T value : got) {
                if (value != null) values.add(value);
            }
        }
        return values.toArray((T[]) Array.newInstance(getReturnType(), 0));
    }
}
