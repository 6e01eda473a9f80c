/*
 * Gives scripts, as one value, the shop owner of the ChestShop transaction being handled. The
 * value is read straight from the event on each evaluation, and init accepts every parse without
 * storing anything. Because get casts the event, the expression only works where the event is a
 * PreTransactionEvent.
 */
package fr.galnonia.skangeltool.ChestShop;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import com.Acrobot.ChestShop.Events.PreTransactionEvent;

import javax.annotation.Nullable;

import org.bukkit.event.Event;
import org.bukkit.OfflinePlayer;

/**
 * Skript expression giving the owner of the shop in a ChestShop transaction.
 */
public class ExprOwner extends SimpleExpression<OfflinePlayer> {

    /**
     * The type is OfflinePlayer rather than Player, so an owner who is not online still fits it.
     */
    @Override
    public Class<? extends OfflinePlayer> getReturnType() {
        return OfflinePlayer.class;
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
        return "get shop owner";
    }

    @Nullable
    @Override
    protected OfflinePlayer[] get(Event event) {
        // Only meaningful inside "on chestshop transaction:", since the event is cast.
        PreTransactionEvent transaction = (PreTransactionEvent) event;
        // The array always has one element, which matches isSingle; a null owner would be passed
        // on as that element.
        return new OfflinePlayer[]{transaction.getOwner()};
    }
}
