/*
 * Skript effect that sets the growth stage of a crop block by writing its raw data byte. init
 * binds the block and the requested age, and execute picks a rule by material. The age is capped
 * at 7, 3 or 15 depending on the plant, while cocoa combines the age with the pod's facing. Blocks
 * of any other material are left unchanged.
 */
package fr.galnonia.skangeltool.Utils.Grow;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.material.CocoaPlant;

public class EffSetCropsAge extends Effect {
    public Expression<Block> block;
    public Expression<Integer> age;

    /**
     * Writing raw data with setData on a block is deprecated in Bukkit, so the warning is
     * suppressed.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void execute(Event event) {
        Block cropBlock = block.getSingle(event);
        // Asking the block's state for its block gives the block at the same position, and its
        // type and data are used from here on.
        Block blockCrops = cropBlock.getState().getBlock();
        Material blockType = blockCrops.getType();
        int ageNmb = age.getSingle(event);
        // The int is narrowed to a byte that keeps the low eight bits, so 260 becomes 4, which is
        // below every cap and is written as given.
        byte ageNumber = (byte) ageNmb;

        switch (blockType) {
            case CROPS:
            case CARROT:
            case POTATO:
            case MELON_STEM:
            case PUMPKIN_STEM:
                // A requested age at or above the top stage 7 is capped there. A lower age is
                // written as given, so a request of 5 gives 5.
                if (ageNumber >= 7)blockCrops.setData((byte) 7);
                else blockCrops.setData(ageNumber);
                break;
            case NETHER_WARTS:
            case BEETROOT_BLOCK:
                // Nether wart and beetroot stop at stage 3, so a request of 9 writes 3.
                if (ageNumber >= 3)blockCrops.setData((byte) 3);
                else blockCrops.setData(ageNumber);
                break;
            case CACTUS:
            case SUGAR_CANE_BLOCK:
                // Cactus and sugar cane data runs up to 15, and the byte is capped there.
                if (ageNumber >= 15)blockCrops.setData((byte) 15);
                else blockCrops.setData(ageNumber);
                break;
            case COCOA:
                // Cocoa data holds the facing in the low two bits and the age in the next two
                CocoaPlant coco = (CocoaPlant) blockCrops.getState().getData();
                // An age of 2 or more is written as the ripe stage 2, where the data is 8 plus the
                // facing index: SOUTH 0, WEST 1, NORTH 2 and EAST 3.
                if (ageNumber >= 2){
                    switch (coco.getFacing()){
                        case SOUTH:
                            blockCrops.setData((byte) 8);
                            break;
                        case WEST:
                            blockCrops.setData((byte) 9);
                            break;
                        case NORTH:
                            blockCrops.setData((byte) 10);
                            break;
                        case EAST:
                            blockCrops.setData((byte) 11);
                            break;
                    }
                }
                else if (ageNumber == 1){
                    switch (coco.getFacing()){
                        case SOUTH:
                            blockCrops.setData((byte) 4);
                            break;
                        case WEST:
                            blockCrops.setData((byte) 5);
                            break;
                        case NORTH:
                            blockCrops.setData((byte) 6);
                            break;
                        case EAST:
                            blockCrops.setData((byte) 7);
                            break;
                    }
                }
                else if (ageNumber == 0){
                    switch (coco.getFacing()){
                        case SOUTH:
                            blockCrops.setData((byte) 0);
                            break;
                        case WEST:
                            blockCrops.setData((byte) 1);
                            break;
                        case NORTH:
                            blockCrops.setData((byte) 2);
                            break;
                        case EAST:
                            blockCrops.setData((byte) 3);
                            break;
                    }
                }
                break;
            default:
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
        age = (Expression<Integer>) expressions[1];
        return true;
    }
}
