package fr.galnonia.skangeltool.ChestShop;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import com.Acrobot.ChestShop.Events.PreTransactionEvent;

import org.bukkit.event.Event;

/**
 * Skript effect that cancels a ChestShop transaction before it is carried out.
 */
public class EffCancel extends Effect {
    @Override
    protected void execute(Event event) {
        // OTHER is the outcome ChestShop leaves to other plugins.
        ((PreTransactionEvent) event).setCancelled(PreTransactionEvent.TransactionOutcome.OTHER);
    }

    @Override
    public String toString(Event event, boolean b) {
        return "cancel transaction";
    }

    @Override
    public boolean init(Expression<?>[] expressions, int i, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        return true;
    }
}
