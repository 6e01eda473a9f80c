/* Stand-in for Bukkit's Furnace state: a live view of the furnace's burn time. */
package org.bukkit.block;

public class Furnace extends BlockState {
    Furnace(Block block) {
        super(block);
    }

    public short getBurnTime() {
        return block.burnTime;
    }

    public void setBurnTime(short burnTime) {
        block.burnTime = burnTime;
    }
}
