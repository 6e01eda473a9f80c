/*
 * Skript effect that sets the burn time of the furnace at a given location. init binds the
 * location and the short value from the pattern, in that order. execute reads both for each event
 * and writes the value into the furnace's block state.
 */
package fr.galnonia.skangeltool.Utils.Furnace;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import org.bukkit.Location;
import org.bukkit.block.Furnace;
import org.bukkit.event.Event;

public class EffSetBurnTime extends Effect {
    private Expression<Location> location;
    private Expression<Short> number;
    @Override
    protected void execute(Event event) {
        Location loc = location.getSingle(event);
        Short num = number.getSingle(event);
        // If either value evaluates to nothing, the furnace is left alone.
        if (loc != null && num != null){
            // A block whose state is not a Furnace makes this cast throw ClassCastException.
            Furnace furnace = (Furnace) loc.getBlock().getState();
            Short burnTime = furnace.getBurnTime();
            if (burnTime >= 0){
                furnace.setBurnTime(num);
                // The state is a snapshot, so the new burn time reaches the world only when update
                // writes it back.
                furnace.update();
            }
        }
    }

    @Override
    public String toString(Event event, boolean b) {
        return "Set fuel time";
    }

    @Override
    public boolean init(Expression<?>[] expressions, int i, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        location = (Expression<Location>) expressions[0];
        number = (Expression<Short>) expressions[1];

        return true;
    }
}
