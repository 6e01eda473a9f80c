/*
 * Skript expression that gathers the digits of its text input into one Integer and ignores every
 * other character. get gives no value when the input is missing or the digits cannot be parsed.
 */
package fr.galnonia.skangeltool.Utils.Convert;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

public class ExprOnlyNumber extends SimpleExpression<Integer> {
    /**
     * Text expression bound in init from the first slot; get casts its value to String.
     */
    private Expression<?> input;

    protected Integer[] get(Event event) {
        String text = (String) input.getSingle(event);
        if (text != null) {
            // "ab12cd3" gives 123. No digits, or a number above 2147483647, gives no value.
            String output = text.replaceAll("[^0-9]","");
            try {
                // Parsing drops leading zeros, so "a007" gives 7.
                return new Integer[]{Integer.valueOf(output)};
            } catch (NumberFormatException e) {
                // Both an empty digit string and an overflowing one arrive here as a
                // NumberFormatException.
                return null;
            }
        }
        return null;
    }

    public boolean isSingle() {
        return true;
    }

    public Class<? extends Integer> getReturnType() {
        return Integer.class;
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
