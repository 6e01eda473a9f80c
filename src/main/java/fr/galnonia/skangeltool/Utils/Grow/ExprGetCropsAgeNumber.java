/*
 * Skript expression that gives a plant's growth as a whole number. Most crops return the raw data
 * byte, cocoa returns the age bits above the facing, wheat returns the digits pulled from the
 * Crops text, and cactus or sugar cane return a segment count from 1 to 3. Each branch builds a
 * string in the cropText field and parses it with Integer.valueOf into a single-element array.
 */
package fr.galnonia.skangeltool.Utils.Grow;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.Event;
import org.bukkit.material.Crops;

public class ExprGetCropsAgeNumber extends SimpleExpression<Integer> {

    public Expression<Block> block;
    /**
     * Scratch text for the current call, which each branch overwrites before parsing.
     */
    public String cropText;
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
        return "get maturity of plants";
    }

    @Nullable
    @Override
    protected Integer[] get(Event event) {
        Block cropBlock = block.getSingle(event);
        // Fetching the block through its state gives the block at the same position.
        Block blockCrops = cropBlock.getState().getBlock();
        Material blockType = blockCrops.getType();

        switch (blockType) {
            case POTATO:
                // The raw data byte is turned into a string and parsed back into an Integer.
                cropText = String.valueOf(blockCrops.getState().getRawData());
                return new Integer[] {Integer.valueOf(cropText)};
            case BEETROOT_BLOCK:
                cropText = String.valueOf(blockCrops.getState().getRawData());
                return new Integer[] {Integer.valueOf(cropText)};
            case COCOA:
                // The age sits above the two facing bits, so it ranges from 0 to 2.
                cropText = String.valueOf(blockCrops.getState().getRawData() >> 2);
                return new Integer[] {Integer.valueOf(cropText)};
            // Stems, carrots and nether wart follow the same path as potatoes and return the byte
            // as it is.
            case PUMPKIN_STEM:
                cropText = String.valueOf(blockCrops.getState().getRawData());
                return new Integer[] {Integer.valueOf(cropText)};
            case MELON_STEM:
                cropText = String.valueOf(blockCrops.getState().getRawData());
                return new Integer[] {Integer.valueOf(cropText)};
            case CARROT:
                cropText = String.valueOf(blockCrops.getState().getRawData());
                return new Integer[] {Integer.valueOf(cropText)};
            case NETHER_WARTS:
                cropText = String.valueOf(blockCrops.getState().getRawData());
                return new Integer[] {Integer.valueOf(cropText)};
            case CROPS:
                // Wheat is read through the Crops material data instead of the raw byte.
                Crops crops = (Crops) blockCrops.getState().getData();
                cropText = crops.toString();
                // replaceAll drops every character except digits, ? and !, and the rest is parsed,
                // so the result depends on the digits that Crops.toString contains.
                return new Integer[] {Integer.valueOf(cropText.replaceAll("[^0-9?!]",""))};
            case CACTUS:
            case SUGAR_CANE_BLOCK:
                // Count the plant segments standing on the ground block
                int levelCactus = 0;
                // The nearest ground block among the three below is the one counted from.
                for(int i = 1; i <= 3; i++){
                    Block blockUnder = blockCrops.getRelative(BlockFace.DOWN, i);
                    if (blockUnder.getType() == Material.SAND || blockUnder.getType() == Material.GRASS || blockUnder.getType() == Material.DIRT){
                        // Segments at heights 1 to 3 above the ground are counted.
                        for(int i2 = 3; i2 >= 1; i2--){
                            Block blockUp = blockUnder.getRelative(BlockFace.UP, i2);
                            if (blockUp.getType() == blockType){
                                levelCactus++;
                            }
                        }
                        break;
                    }
                }

                // A count of 3 maps to 3, and so does a count of 0, which happens when no ground
                // lies within three blocks below.
                if (levelCactus == 1) cropText = "1";
                else if (levelCactus == 2) cropText = "2";
                else cropText = "3";
                return new Integer[] {Integer.valueOf(cropText)};
            default:
                // Any other block type gives 999, and the digit filter leaves that value
                // unchanged.
                cropText = "999";
                return new Integer[] {Integer.valueOf(cropText.replaceAll("[^0-9?!]",""))};
        }
    }
}
