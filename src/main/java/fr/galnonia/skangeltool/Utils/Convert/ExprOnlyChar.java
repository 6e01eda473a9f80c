/*
 * Skript expression that strips ASCII letters and digits from its text input and keeps everything
 * else, or gives no value when the input is missing.
 */
package fr.galnonia.skangeltool.Utils.Convert;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

public class ExprOnlyChar extends SimpleExpression<String> {
    private Expression<?> input;

    protected String[] get(Event event) {
        // The value is cast to String, so the bound expression must produce text.
        String text = (String) input.getSingle(event);
        if (text != null) {
            // Only a-z, A-Z and 0-9 are removed, so "a-b 1!é" gives "- !é". The star lets empty
            // matches occur, and those remove nothing.
            String output = text.replaceAll("[a-zA-Z0-9]*","");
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
