/* Stand-in for Bukkit's Banner state: a live view of the banner's base colour. */
package org.bukkit.block;

import org.bukkit.DyeColor;

public class Banner extends BlockState {
    Banner(Block block) {
        super(block);
    }

    public DyeColor getBaseColor() {
        return block.baseColor;
    }

    public void setBaseColor(DyeColor color) {
        block.baseColor = color;
    }
}
