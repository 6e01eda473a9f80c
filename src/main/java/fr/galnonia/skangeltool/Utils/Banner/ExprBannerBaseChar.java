/*
 * Skript expression that reads a banner block's base dye colour and gives it as an upper-case
 * colour word. init keeps the block expression from the first slot. Each get call resolves that
 * block for the event, reads its banner state, turns the dye's colour into text and looks that
 * text up in a sixteen-entry table that is rebuilt on every call.
 */
package fr.galnonia.skangeltool.Utils.Banner;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import java.util.HashMap;

import javax.annotation.Nullable;

import org.bukkit.DyeColor;
import org.bukkit.block.Banner;
import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class ExprBannerBaseChar extends SimpleExpression<String> {

    /**
     * Bound in init and read once per get call.
     */
    private Expression<Block> block;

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
        block = (Expression<Block>) exprs[0];
        return true;
    }

    @Override
    public String toString(@Nullable Event event, boolean b) {
        return "get banner base color name";
    }

    @Nullable
    @Override
    protected String[] get(Event event) {
        Block bannerBlock = block.getSingle(event);
        if (bannerBlock == null) return null;
        // The block's state must be a banner for this cast to succeed.
        Banner banner = (Banner) bannerBlock.getState();
        DyeColor dyeColor = banner.getBaseColor();
        // The lookup key is the dye Color's text with "rgb0x" removed, and it must equal a table
        // key exactly.
        String baseColor = dyeColor.getColor().toString().replace("rgb0x", "");

        HashMap myDict = new HashMap();
        myDict.put("Color:[191919]", "BLACK");
        myDict.put("Color:[993333]", "RED");
        myDict.put("Color:[667F33]", "DARKGREEN");
        myDict.put("Color:[664C33]", "BROWN");
        myDict.put("Color:[334CB2]", "DARKBLUE");
        myDict.put("Color:[7F3FB2]", "DARKPURPLE");
        myDict.put("Color:[4C7F99]", "DARKAQUA");
        myDict.put("Color:[999999]", "GRAY");
        myDict.put("Color:[4C4C4C]", "DARKGRAY");
        myDict.put("Color:[F27FA5]", "PINK");
        myDict.put("Color:[7FCC19]", "GREEN");
        myDict.put("Color:[E5E533]", "YELLOW");
        myDict.put("Color:[6699D8]", "BLUE");
        myDict.put("Color:[B24CD8]", "LIGHTPURPLE");
        myDict.put("Color:[D87F33]", "ORANGE");
        myDict.put("Color:[FFFFFF]", "WHITE");
        // The result holds one element: for example, the key "Color:[993333]" yields "RED".
        return new String[]{(String) myDict.get(baseColor)};
    }
}
