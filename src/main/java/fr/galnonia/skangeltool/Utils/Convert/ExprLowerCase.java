/*
 * Skript expression that gives its text input in lower case, or no value when the input is
 * missing. init keeps the first argument, and get reads one value from it per event.
 */
package fr.galnonia.skangeltool.Utils.Convert;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

public class ExprLowerCase extends SimpleExpression<String> {
    private Expression<?> input;

    protected String[] get(Event event) {
        // The value is cast to String, so the bound expression must produce text.
        String text = (String) input.getSingle(event);
        if (text != null) {
            // toLowerCase() with no locale argument uses the default locale: for example, "HeLLo"
            // gives "hello".
            String output = text.toLowerCase();
            return new String[]{output};
        }
        return null;
    }

    public boolean isSingle() {
        return true;
    }

    public Class<? extends String> getReturnType() {
        return String.class;
    }

    public String toString(Event arg0, boolean arg1) {
        return "";
    }

    @Override
    public boolean init(Expression<?>[] args, int arg1, Kleenean arg2, SkriptParser.ParseResult arg3) {
        input = args[0];
        return true;
    }
}
