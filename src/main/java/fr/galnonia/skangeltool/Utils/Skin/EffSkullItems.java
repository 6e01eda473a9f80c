package fr.galnonia.skangeltool.Utils.Skin;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import fr.galnonia.skangeltool.Class.Manage;

import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Skript effect that gives each player a head wearing the skin at a texture URL, with a display
 * name and one lore line when they are given.
 */
public class EffSkullItems extends Effect {
    private Expression<String> url;
    private Expression<String> name;
    private Expression<String> lore;
    private Expression<Player> players;
    @Override
    protected void execute(Event event) {
        String skinUrl = url.getSingle(event);
        if (skinUrl != null){
            ItemStack head = ExprSkullGui.getHead(skinUrl);
            ItemMeta headMeta = head.getItemMeta();
            // The name and the lore are optional in the pattern, so their expressions may be null.
            if (name != null) headMeta.setDisplayName(name.getSingle(event));
            if (lore != null) headMeta.setLore(Arrays.asList(Manage.asArray(lore.getSingle(event))));
            head.setItemMeta(headMeta);
            for (Player player : players.getAll(event)) {
                player.getInventory().addItem(head);
            }
        }
    }

    @Override
    public String toString(Event event, boolean b) {
        return "give head from url";
    }

    @Override
    public boolean init(Expression<?>[] expressions, int i, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        // Argument order follows the syntax pattern: url, name, lore, then the players.
        url = (Expression<String>) expressions[0];
        name = (Expression<String>) expressions[1];
        lore = (Expression<String>) expressions[2];
        players = (Expression<Player>) expressions[3];
        return true;
    }
}
