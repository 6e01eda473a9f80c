/*
 * Skript expression that compares two texts while ignoring letter case and gives true or false.
 * init takes the first two arguments in order, and get reads one value from each per event,
 * casting both to String.
 */
package fr.galnonia.skangeltool.Utils.Convert;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

public class ExprUnStrict extends SimpleExpression<Boolean> {
    private Expression<?> data1;
    private Expression<?> data2;

    protected Boolean[] get(Event event) {
        String d1 = (String) data1.getSingle(event);
        String d2 = (String) data2.getSingle(event);
        // A missing value on either side gives no result at all, not false.
        if (d1 != null && d2 != null) {
            // Only case is ignored, so "Abc" and "aBC" give true, while "Abc " and "abc" differ by
            // the trailing space.
            if (d1.equalsIgnoreCase(d2)){return new Boolean[]{true};}else {return new Boolean[]{false};}
        }
        return null;
    }

    public boolean isSingle() {
        return true;
    }

    public Class<? extends Boolean> getReturnType() {
        return Boolean.class;
    }

    public String toString(Event arg0, boolean arg1) {
        return "";
    }

    @Override
    public boolean init(Expression<?>[] args, int arg1, Kleenean arg2, SkriptParser.ParseResult arg3) {
        data1 = args[0];
        data2 = args[1];
        return true;
    }


}
