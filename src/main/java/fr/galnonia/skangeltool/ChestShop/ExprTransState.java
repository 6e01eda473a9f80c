package fr.galnonia.skangeltool.ChestShop;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import com.Acrobot.ChestShop.Events.PreTransactionEvent;

import javax.annotation.Nullable;

import org.bukkit.event.Event;

/**
 * Skript expression that is true while a ChestShop transaction goes through, and false once it is cancelled.
 */
public class ExprTransState extends SimpleExpression<Boolean> {

    @Override
    public Class<? extends Boolean> getReturnType() {
        return Boolean.class;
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
        return "get transaction state";
    }

    @Nullable
    @Override
    protected Boolean[] get(Event event) {
        // Only meaningful inside "on chestshop transaction:", since the event is cast.
        PreTransactionEvent transaction = (PreTransactionEvent) event;
        return new Boolean[]{!transaction.isCancelled()};
    }
}
