/* Stand-in for Skript's Effect: run executes it. */
package ch.njol.skript.lang;

import org.bukkit.event.Event;

public abstract class Effect implements SyntaxElement {
    protected abstract void execute(Event event);

    public void run(Event event) {
        execute(event);
    }
}
