/*
 * Skript effect that moves a plant one growth step back. For stage-based crops and cocoa it lowers
 * the raw data byte in place. For cactus and sugar cane it removes the top segment of the column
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

public class EffSetDownCrops extends Effect {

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
                // Stage 0 is the floor, so a crop at stage 0 stays there, while a crop at stage 5
                // becomes 4.
                if (ageCrops >= 1) blockCrops.setData((byte) (ageCrops - 1));
                break;
            case NETHER_WARTS:
            case BEETROOT_BLOCK:
                if (ageCrops >= 1) blockCrops.setData((byte) (ageCrops - 1));
                break;
            case COCOA:
                byte maxCocoaAge = 3;
                // Data above 3 means an age of 1 or more. Taking 4 off lowers the age by one and
                // keeps the facing bits, so 9 (age 2, WEST) becomes 5 (age 1, WEST).
                if (blockCrops.getState().getData().getData() > maxCocoaAge) blockCrops.setData((byte) (ageCrops - 4));
                break;
            case CACTUS:
            case SUGAR_CANE_BLOCK:
                // Find the ground block, then remove the topmost segment of the plant
                for(int i = 1; i <= 3; i++){
                    Block blockUnder = blockCrops.getRelative(BlockFace.DOWN, i);
                    if (blockUnder.getType() == Material.SAND || blockUnder.getType() == Material.GRASS || blockUnder.getType() == Material.DIRT){
                        // Scanning down from four above the ground, the first block of the plant's
                        // own type is the highest segment, so a three-high cactus loses the one at
                        // ground plus 3.
                        for(int i2 = 4; i2 >= 1; i2--){
                            Block blockUp = blockUnder.getRelative(BlockFace.UP, i2);
                            if (blockUp.getType() == blockType){
                                blockUp.setType(Material.AIR);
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
