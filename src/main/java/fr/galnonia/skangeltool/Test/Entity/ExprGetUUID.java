/*
 * Turns the entities in the first argument into UUID strings and sends debug messages to the
 * players in the second. init stores both parsed arguments by placeholder position, and get reads
 * them on each evaluation, so init must run first. With no entities, get returns the empty array
 * before any message is sent.
 */
package fr.galnonia.skangeltool.Test.Entity;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import java.util.ArrayList;

import javax.annotation.Nullable;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class ExprGetUUID extends SimpleExpression<String> {

    private Expression<Entity> entity;
    private Expression<Player> Players;

    public Class<? extends String> getReturnType() {
        return String.class;
    }

    public boolean isSingle() {
        return false;
    }

    @Override
    public boolean init(Expression<?>[] args, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        // Arguments arrive in placeholder order: index 0 is %entity% and index 1 is %player%.
        this.entity = (Expression<Entity>)args[0];
        this.Players = (Expression<Player>)args[1];
        return true;
    }

    @Override
    public String toString(@Nullable Event event, boolean b) {
        return "return uuids of entities";
    }
    @Nullable
    protected String[] get(Event event) {
        // Each entity returned by getAll adds one UUID, in the same order as the entities.
        Entity[] entities = this.entity.getAll(event);
        ArrayList<String> uuids = new ArrayList<>();

        for(Entity listedEntity : entities) {
            uuids.add(listedEntity.getUniqueId().toString());
        }
        String[] uuidArray = uuids.toArray(new String[uuids.size()]);
            // With an entity, every player receives two messages on each evaluation.
            if (entities.length == 0) return uuidArray;
            Player[] players = this.Players.getAll(event);
            for(Player player : players) {
                // The tick age comes from getSingle, not from the array built above.
                player.sendMessage("tu re\ufffdoie un message de SkGalnonia " + entity.getSingle(event).getTicksLived());
                // Prints the declared Java class name of the entity expression, not the class of
                // the runtime entity.
                player.sendMessage( "Debug vilagoie :" +entity.getReturnType().getName());
            }
        // The messages leave the result unchanged: get returns the array it built before sending
        // them.
        return uuidArray;
    }
}
