/*
 * Skript expression giving how much durability one item has left: init keeps the first parsed
 * argument, and get resolves it for the event and subtracts the item's damage from its material's
 * maximum. A missing item yields null instead of a value.
 */
package fr.galnonia.skangeltool.Utils.Tools;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class ExprGetDurability extends SimpleExpression<Integer> {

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
        return "Get actual durability of items";
    }

    @Override
    protected Integer[] get(Event event) {
        ItemStack I = Items.getSingle(event);
        if (I == null) return null;
        Short maxdurability =I.getType().getMaxDurability();
        // For example, a maximum of 250 with 40 damage gives 210; both shorts are unboxed and
        // widened to int before subtracting.
        Short damage = I.getDurability();
        // Remaining durability is the material's maximum minus the damage taken
        Integer durability = maxdurability-damage;
        return new Integer[]{durability};
    }
}
