/*
 * Gives scripts the type of the ChestShop transaction being handled, BUY or SELL, as ChestShop's
 * own TransactionType enum constant rather than a name string. Skript prints the constant's name,
 * which is why the plugin test expects "BUY". Nothing is stored between calls. Because get casts
 * each event, the expression only works inside a ChestShop transaction trigger.
 */
package fr.galnonia.skangeltool.ChestShop;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import com.Acrobot.ChestShop.Events.PreTransactionEvent;
import com.Acrobot.ChestShop.Events.TransactionEvent;

import javax.annotation.Nullable;

import org.bukkit.event.Event;

/**
 * Skript expression giving whether a ChestShop transaction is a BUY or a SELL.
 */
public class ExprTransType extends SimpleExpression<TransactionEvent.TransactionType> {

    /**
     * The return type is the enum class itself, so scripts receive the constant and not text.
     */
    @Override
    public Class<? extends TransactionEvent.TransactionType> getReturnType() {
        return TransactionEvent.TransactionType.class;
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
        return "get transaction type";
    }

    @Nullable
    @Override
    protected TransactionEvent.TransactionType[] get(Event event) {
        // Only meaningful inside "on chestshop transaction:", since the event is cast.
        PreTransactionEvent transaction = (PreTransactionEvent) event;
        // The array holds one element, which matches isSingle returning true.
        return new TransactionEvent.TransactionType[]{transaction.getTransactionType()};
    }
}
