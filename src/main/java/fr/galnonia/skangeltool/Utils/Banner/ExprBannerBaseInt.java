/*
 * Skript expression that reads a banner block's base dye colour and gives it as a number from 0 to
 * 15. init keeps the block expression from the first slot. get resolves the block for each event,
 * reads its banner state and converts the dye's colour to text. It then looks that text up in a
 * table that is rebuilt on every call and stores the numbers as strings.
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

public class ExprBannerBaseInt extends SimpleExpression<Integer> {

    /**
     * Bound in init and read once per get call.
     */
    private Expression<Block> block;

    @Override
    public Class<? extends Integer> getReturnType() {
        return Integer.class;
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
        return "get banner base color data";
    }

    @Nullable
    @Override
    protected Integer[] get(Event event) {
        Block bannerBlock = block.getSingle(event);
        if (bannerBlock == null) return null;
        // The block's state must be a banner for this cast to succeed.
        Banner banner = (Banner) bannerBlock.getState();
        DyeColor dyeColor = banner.getBaseColor();
        // The key is built as in the name lookup: the dye Color's text with "rgb0x" removed,
        // matched exactly against the table keys.
        String baseColor = dyeColor.getColor().toString().replace("rgb0x", "");

        HashMap myDict = new HashMap();
        myDict.put("Color:[191919]", "0");
        myDict.put("Color:[993333]", "1");
        myDict.put("Color:[667F33]", "2");
        myDict.put("Color:[664C33]", "3");
        myDict.put("Color:[334CB2]", "4");
        myDict.put("Color:[7F3FB2]", "5");
        myDict.put("Color:[4C7F99]", "6");
        myDict.put("Color:[999999]", "7");
        myDict.put("Color:[4C4C4C]", "8");
        myDict.put("Color:[F27FA5]", "9");
        myDict.put("Color:[7FCC19]", "10");
        myDict.put("Color:[E5E533]", "11");
        myDict.put("Color:[6699D8]", "12");
        myDict.put("Color:[B24CD8]", "13");
        myDict.put("Color:[D87F33]", "14");
        myDict.put("Color:[FFFFFF]", "15");
        // The stored string is parsed to an Integer, so the key "Color:[4C7F99]" maps to "6" and
        // yields 6.
        return new Integer[]{Integer.valueOf((String) myDict.get(baseColor))};
    }
}
