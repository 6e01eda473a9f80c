package fr.galnonia.skangeltool.Test.Spawner;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import org.bukkit.Location;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

/**
 * Skript effect that sets the entity type a spawner spawns, by the type's name. A name that is no
 * entity type leaves the spawner as it was.
 */
public class EffSetSpawner extends Effect {
    private Expression<Location> location;
    private Expression<String> type;
    @SuppressWarnings("deprecation")
    @Override
    protected void execute(Event event) {
        Location loc = location.getSingle(event);
        String name = type.getSingle(event);
        if (loc != null && name != null){
            EntityType entityType = EntityType.fromName(name);
            if (entityType != null){
                // The block at the location must be a spawner, or the cast throws.
                CreatureSpawner spawner = (CreatureSpawner) loc.getBlock().getState();
                spawner.setSpawnedType(entityType);
                spawner.update();
            }
        }
    }

    @Override
    public String toString(Event event, boolean b) {
        return "Set spawner type";
    }

    @Override
    public boolean init(Expression<?>[] expressions, int i, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        // Argument order follows the syntax pattern: location first, then the entity name.
        location = (Expression<Location>) expressions[0];
        type = (Expression<String>) expressions[1];
        return true;
    }
}
