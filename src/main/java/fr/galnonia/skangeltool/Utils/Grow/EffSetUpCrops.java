/*
 * Skript effect that moves a plant one growth step forward. Stage-based crops and cocoa get their
 * raw data byte raised in place. Cactus or sugar cane get one more segment on top of the column
 * standing on sand, grass or dirt. Blocks of other materials are left as they are.
 */
package fr.galnonia.skangeltool.Utils.Grow;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.Event;

public class EffSetUpCrops extends Effect {

    public Expression<Block> block;
    @SuppressWarnings("deprecation")
    @Override
    protected void execute(Event event) {
        Block cropBlock = block.getSingle(event);
        Block blockCrops = cropBlock.getState().getBlock();
        Material blockType = blockCrops.getType();
        byte ageCrops = blockCrops.getState().getRawData();
        switch (blockType) {
            case CROPS:
            case CARROT:
            case POTATO:
            case MELON_STEM:
            case PUMPKIN_STEM:
                // Only stages 0 to 6 advance, so stage 7 is the top and stays put.
                if (ageCrops <= 6) blockCrops.setData((byte) (ageCrops + 1));
                break;
            case NETHER_WARTS:
            case BEETROOT_BLOCK:
                byte maxNetherAge = 2;
                // Stages 0 to 2 advance, which makes 3 the top stage.
                if (ageCrops <= maxNetherAge) blockCrops.setData((byte) (ageCrops + 1));
                break;
            case COCOA:
                byte maxCocoaAge = 10;
                // Adding 4 raises the age bits by one and keeps the facing bits. The second test
                // passes only for data up to 7, so 6 (age 1, NORTH) becomes 10, and a ripe pod
                // stays as it is.
                if (blockCrops.getState().getData().getData() <= maxCocoaAge && blockCrops.getState().getData().getData() + 4 <= 11) blockCrops.setData((byte) (ageCrops + 4));
                break;
            case CACTUS:
            case SUGAR_CANE_BLOCK:
                // Find the ground block, then fill the first missing segment above the base
                for(int i = 1; i <= 2; i++){
                    Block blockUnder = blockCrops.getRelative(BlockFace.DOWN, i);
                    if (blockUnder.getType() == Material.SAND || blockUnder.getType() == Material.GRASS || blockUnder.getType() == Material.DIRT){
                        // Heights ground plus 2 and ground plus 3 are checked in turn, so the
                        // column grows to at most three segments. A clicked block more than two
                        // above the ground finds no ground, and nothing grows.
                        for(int i2 = 1; i2 <= 2; i2++){
                            Block blockUp = blockUnder.getRelative(BlockFace.UP, i2 + 1);
                            if (blockUp.getType() != blockType){
                                blockUp.setType(Material.getMaterial(blockType.name()));
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public String toString(Event event, boolean b) {
        return null;
    }

    @Override
    public boolean init(Expression<?>[] expressions, int i, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        block = (Expression<Block>) expressions[0];
        return true;
    }
}
