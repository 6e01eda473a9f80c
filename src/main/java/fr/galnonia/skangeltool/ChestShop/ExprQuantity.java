package fr.galnonia.skangeltool.ChestShop;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import com.Acrobot.ChestShop.Events.PreTransactionEvent;

import javax.annotation.Nullable;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Skript expression giving the total amount of the items traded in a ChestShop transaction, as text.
 */
public class ExprQuantity extends SimpleExpression<String> {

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
        return "get transaction quantity";
    }

    @Nullable
    @Override
    protected String[] get(Event event) {
        // Only meaningful inside "on chestshop transaction:", since the event is cast.
        PreTransactionEvent transaction = (PreTransactionEvent) event;
        int quantity = 0;
        for (ItemStack item : transaction.getStock()) {
            quantity += item.getAmount();
        }
        return new String[]{String.valueOf(quantity)};
    }
}
