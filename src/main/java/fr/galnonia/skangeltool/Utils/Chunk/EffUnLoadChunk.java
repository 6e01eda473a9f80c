/*
 * Skript effect that asks the server to unload the chunk holding each given location. init keeps
 * the first expression. execute reads all of its values as locations and, for each one, passes the
 * chunk's x and z with the location's world to unloadChunkRequest.
 */
package fr.galnonia.skangeltool.Utils.Chunk;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.Event;

public class EffUnLoadChunk extends Effect {
    /**
     * Raw expression from the first slot; execute casts its values to Location.
     */
    private Expression loc;

    public boolean init(Expression[] exprs, int i, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        this.loc = exprs[0];
        return true;
    }

    public String toString(Event event, boolean b) {
        return "unload chunk";
    }

    protected void execute(Event event) {
        Location[] locations = (Location[])this.loc.getAll(event);

        for(Location location : locations) {
            Chunk chunk = location.getChunk();
            int zLoc = chunk.getZ();
            int xLoc = chunk.getX();
            World world = location.getWorld();
            // The unload is requested by chunk coordinates, not block position, so two locations
            // in one chunk request the same chunk twice.
            world.unloadChunkRequest(xLoc, zLoc, true);
        }

    }
}
