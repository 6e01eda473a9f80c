/*
 * Skript expression that yields the current burn time of the furnace at a given location as a
 * single Short. init binds the location expression, and get reads the block state and wraps that
 * one value in a one-element array.
 */
package fr.galnonia.skangeltool.Utils.Furnace;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.Location;
import org.bukkit.block.Furnace;
import org.bukkit.event.Event;

public class ExprGetBurnFurnace extends SimpleExpression<Short> {

    private Expression<Location> location;
    @Override
    public Class<? extends Short> getReturnType() {
        return Short.class;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public boolean init(Expression<?>[] exprs, int i, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        location = (Expression<Location>) exprs[0];
        return true;
    }

    @Override
    public String toString(@Nullable Event event, boolean b) {
        return "get burn time of furnace";
    }

    @Nullable
    @Override
    protected Short[] get(Event event) {
        Location loc = location.getSingle(event);
        // A block whose state is not a Furnace makes this cast throw ClassCastException.
        Furnace furnace = (Furnace) loc.getBlock().getState();
        // getBurnTime returns a primitive short, which is boxed here into a Short.
        Short burnTime = furnace.getBurnTime();

        return new Short[] {burnTime};
    }
}
