/* Stand-in for Skript's Expression. */
package ch.njol.skript.lang;

import org.bukkit.event.Event;

/**
 * Skript's Expression declares many more methods.
 */
public interface Expression<T> extends SyntaxElement {
    T getSingle(Event event);

    T[] getAll(Event event);

    boolean isSingle();

    Class<? extends T> getReturnType();
}
