package fr.galnonia.skangeltool.ChestShop;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import com.Acrobot.ChestShop.Events.PreTransactionEvent;

import javax.annotation.Nullable;

import org.bukkit.event.Event;

/**
 * Skript expression giving the type name of the items traded in a ChestShop transaction.
 */
public class ExprItem extends SimpleExpression<String> {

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
        return "get transaction item";
    }

    @Nullable
    @Override
    protected String[] get(Event event) {
        // Only meaningful inside "on chestshop transaction:", since the event is cast.
        PreTransactionEvent transaction = (PreTransactionEvent) event;
        return new String[]{transaction.getStock()[0].getType().name()};
    }
}
