/* Stand-in for Bukkit's BlockState: a view of a block, whose data comes as the MaterialData of its type. */
package org.bukkit.block;

import org.bukkit.material.CocoaPlant;
import org.bukkit.material.Crops;
import org.bukkit.material.MaterialData;

public class BlockState {
    final Block block;

    BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public byte getRawData() {
        return block.getData();
    }

    public MaterialData getData() {
        switch (block.getType()) {
            case CROPS:
                return new Crops(block.getType(), block.getData());
            case COCOA:
                return new CocoaPlant(block.getType(), block.getData());
            default:
                return new MaterialData(block.getType(), block.getData());
        }
    }
}
