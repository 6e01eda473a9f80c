/*
 * Skript expression that turns a plant's growth into a stage name such as GERMINATED, SMALL,
 * MEDIUM or RIPE. get reads the block's raw data byte once and maps it through a table for each
 * material. Wheat uses the name of Bukkit's crop state instead. Cactus and sugar cane are judged
 * by how many segments stand on the ground, and other blocks give Unknow.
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

public class ExprGetCropsAgeName extends SimpleExpression<String> {

    public Expression<Block> block;
    /**
     * The last computed name, which every call to get overwrites.
     */
    public String ageName;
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
        return "get maturity of plants";
    }

    @Nullable
    @SuppressWarnings("deprecation")
    @Override
    protected String[] get(Event event) {
        Block cropBlock = block.getSingle(event);
        Block blockCrops = cropBlock.getState().getBlock();
        Material blockType = blockCrops.getType();
        // The raw data is read once. For cocoa it includes the facing bits below the age.
        byte cropAge = blockCrops.getState().getRawData();

        switch (blockType) {
            case NETHER_WARTS:
                // Nether wart has no SMALL stage: 0 is GERMINATED, 1 and 2 are MEDIUM, and 3 and
                // up are RIPE.
                if (cropAge <= 0) ageName = "GERMINATED";
                else if (cropAge == 1 || cropAge == 2) ageName = "MEDIUM";
                else ageName = "RIPE";
                return new String[] {ageName};
            case PUMPKIN_STEM:
            case MELON_STEM:
                // Stems use eight stages: 0 and 1 are GERMINATED, 2 and 3 SMALL, 4 to 6 MEDIUM,
                // and 7 RIPE.
                if (cropAge <= 1) ageName = "GERMINATED";
                else if (cropAge == 2 || cropAge == 3) ageName = "SMALL";
                else if (cropAge == 4 || cropAge == 5 || cropAge == 6) ageName = "MEDIUM";
                else ageName = "RIPE";
                return new String[] {ageName};
            case POTATO:
            case CARROT:
                // These use the same bands as the stems, so stage 5 gives MEDIUM.
                if (cropAge <= 1) ageName = "GERMINATED";
                else if (cropAge == 2 || cropAge == 3) ageName = "SMALL";
                else if (cropAge == 4 || cropAge == 5 || cropAge == 6) ageName = "MEDIUM";
                else ageName = "RIPE";
                return new String[] {ageName};
            case CROPS:
                // Wheat is read through the Crops material data, and the label returned is the
                // CropState constant name rather than one of the fixed words used for the other
                // plants.
                Crops crops = (Crops) blockCrops.getState().getData();
                ageName = crops.getState().name();
                return new String[] {ageName};
            case COCOA:
                // The age sits above the two facing bits: 0 is GERMINATED, 1 MEDIUM, and 2 RIPE.
                if (cropAge >> 2 <= 0) ageName = "GERMINATED";
                else if (cropAge >> 2 == 1) ageName = "MEDIUM";
                else ageName = "RIPE";
                return new String[] {ageName};
            case BEETROOT_BLOCK:
                // Beetroot has one name for each stage, from 0 to 3.
                if (cropAge <= 0) ageName = "GERMINATED";
                else if (cropAge == 1) ageName = "SMALL";
                else if (cropAge == 2) ageName = "MEDIUM";
                else ageName = "RIPE";
                return new String[] {ageName};
            case SUGAR_CANE_BLOCK:
            case CACTUS:
                // Count the plant segments standing on the ground block
                int levelCactus = 0;
                // The nearest ground block among the three below is the one counted from.
                for(int i = 1; i <= 3; i++){
                    Block blockUnder = blockCrops.getRelative(BlockFace.DOWN, i);
                    if (blockUnder.getType() == Material.SAND || blockUnder.getType() == Material.GRASS || blockUnder.getType() == Material.DIRT){
                        // Segments at heights 1 to 3 above the ground are counted, so the count
                        // ranges from 0 to 3.
                        for(int i2 = 3; i2 >= 1; i2--){
                            Block blockUp = blockUnder.getRelative(BlockFace.UP, i2);
                            if (blockUp.getType() == blockType){
                                levelCactus++;
                            }
                        }
                        break;
                    }
                }

                // A count of 3 gives RIPE, and so does a count of 0, which happens when no ground
                // lies within three blocks below.
                if (levelCactus == 1) ageName = "SMALL";
                else if (levelCactus == 2) ageName = "MEDIUM";
                else ageName = "RIPE";
                return new String[] {ageName};
            default:
                // Any block outside the listed plants yields the text Unknow.
                ageName = "Unknow";
                return new String[] {ageName};
        }
    }
}
