/* Stand-in for Bukkit's CocoaPlant: the facing in the data's two low bits. */
package org.bukkit.material;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;

public class CocoaPlant extends MaterialData {
    public CocoaPlant(Material type, byte data) {
        super(type, data);
    }

    public BlockFace getFacing() {
        return new BlockFace[] {BlockFace.SOUTH, BlockFace.WEST, BlockFace.NORTH, BlockFace.EAST}[getData() & 3];
    }
}
