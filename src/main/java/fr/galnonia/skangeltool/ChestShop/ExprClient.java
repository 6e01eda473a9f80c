package fr.galnonia.skangeltool.ChestShop;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import com.Acrobot.ChestShop.Events.PreTransactionEvent;

import javax.annotation.Nullable;

import org.bukkit.event.Event;
import org.bukkit.entity.Player;

/**
 * Skript expression giving the player who buys from or sells to the shop in a ChestShop transaction.
 */
public class ExprClient extends SimpleExpression<Player> {

    @Override
    public Class<? extends Player> getReturnType() {
        return Player.class;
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
        return "get shop client";
    }

    @Nullable
    @Override
    protected Player[] get(Event event) {
        // Only meaningful inside "on chestshop transaction:", since the event is cast.
        PreTransactionEvent transaction = (PreTransactionEvent) event;
        return new Player[]{transaction.getClient()};
    }
}
