/* Stand-in for Skript's SyntaxElement, with Debuggable's toString. */
package ch.njol.skript.lang;

import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

public interface SyntaxElement {
    boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult);

    String toString(Event event, boolean debug);
}
