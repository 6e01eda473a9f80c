package fr.galnonia.skangeltool.Utils.Convert;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

/**
 * Skript expression that lowercases the first character of its text input, with no value when
 * the input is missing.
 */
public class ExprLowerFirst extends SimpleExpression<String> {
    private Expression<?> input;

    protected String[] get(Event event) {
        String text = (String) input.getSingle(event);
        if (text != null) {
            // Only the first character is lowercased, so "HeLLo" gives "heLLo". An empty string
            // stays empty.
            String output = text.isEmpty() ? text : text.substring(0, 1).toLowerCase() + text.substring(1);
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
