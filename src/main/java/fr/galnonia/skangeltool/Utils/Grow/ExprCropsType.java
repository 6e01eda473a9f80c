package fr.galnonia.skangeltool.Utils.Grow;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class ExprCropsType extends SimpleExpression<String> {

    public Expression<Block> block;
    /**
     * Holds the last result, and each call to get overwrites it before returning.
     */
    public String cropType;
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
        return "get crop type of block";
    }

    @Nullable
    @Override
    protected String[] get(Event event) {
        Block cropBlock = block.getSingle(event);
        // The block is fetched through its state, which gives the block at the same position.
        Block blockCrops = cropBlock.getState().getBlock();
        Material blockType = blockCrops.getType();

        switch (blockType) {
            case NETHER_WARTS:
            case PUMPKIN_STEM:
            case MELON_STEM:
            case POTATO:
            case CARROT:
            case CROPS:
            case COCOA:
            case BEETROOT_BLOCK:
            case SUGAR_CANE_BLOCK:
            case CACTUS:
                // toString on the enum gives its constant name, such as CARROT.
                cropType = blockType.toString();
                return new String[] {cropType};
            default:
                cropType = "<none>";
                return new String[] {cropType};
        }
    }
}
