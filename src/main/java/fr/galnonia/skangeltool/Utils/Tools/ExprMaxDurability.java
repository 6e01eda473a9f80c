/*
 * Skript expression returning the maximum durability of one item's material, regardless of the
 * damage the item has taken; get resolves the stored argument for each event and returns null when
 * there is no item.
 */
package fr.galnonia.skangeltool.Utils.Tools;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class ExprMaxDurability extends SimpleExpression<Integer> {

    private Expression<ItemStack> Items;

    @Override
    public Class<? extends Integer> getReturnType() {
        return Integer.class;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public boolean init(Expression<?>[] args, int matchedPattern,
                        Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        // Keeps the first parsed argument for get; returning true accepts every match.
        Items=(Expression<ItemStack>) args[0];
        return true;
    }

    @Override
    public String toString(@Nullable Event event, boolean debug) {
        return "Get max durability of items";
    }

    @Override
    protected Integer[] get(Event event) {
        ItemStack I = Items.getSingle(event);
        if (I == null) return null;
        Short durability = I.getType().getMaxDurability();
        // The short is unboxed and widened to int to fill the Integer array the expression
        // returns.
        return new Integer[]{(int) durability};
    }
}
