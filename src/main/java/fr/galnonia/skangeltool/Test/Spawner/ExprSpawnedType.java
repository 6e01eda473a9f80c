package fr.galnonia.skangeltool.Test.Spawner;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.Location;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.event.Event;

/**
 * Single-valued Skript expression that gives the name of the entity type the spawner at a location
 * spawns.
 */
public class ExprSpawnedType extends SimpleExpression<String> {

    private Expression<Location> location;
    @Override
    public Class<? extends String> getReturnType() {
        return String.class;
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
        return "get spawned type of spawner";
    }

    @Nullable
    @Override
    protected String[] get(Event event) {
        Location loc = location.getSingle(event);
        // The location must point at a spawner block, or the cast throws.
        CreatureSpawner spawner = (CreatureSpawner) loc.getBlock().getState();
        return new String[] {spawner.getSpawnedType().name()};
    }
}
