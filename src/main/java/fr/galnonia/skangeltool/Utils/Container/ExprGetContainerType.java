package fr.galnonia.skangeltool.Utils.Container;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryEvent;

/**
 * Skript expression giving the type name of the container inventory an inventory event is about,
 * such as FURNACE, with no value outside inventory events.
 */
public class ExprGetContainerType extends SimpleExpression<String> {

    @Override
    public Class<? extends String> getReturnType() {
        return String.class;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public boolean init(Expression<?>[] exprs, int i, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        return true;
    }

    @Override
    public String toString(@Nullable Event event, boolean b) {
        return "get container type";
    }

    @Nullable
    @Override
    protected String[] get(Event event) {
        if (event instanceof InventoryEvent) {
            return new String[] {((InventoryEvent) event).getInventory().getType().name()};
        }
        return null;
    }
}
