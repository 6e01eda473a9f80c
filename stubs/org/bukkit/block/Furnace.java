/* Stand-in for Bukkit's Furnace state: as on a 1.12 server, a change of the burn time reaches the block on update(). */
package org.bukkit.block;

public class Furnace extends BlockState {
    private short burnTime;

    Furnace(Block block) {
        super(block);
        burnTime = block.burnTime;
    }

    public short getBurnTime() {
        return burnTime;
    }

    public void setBurnTime(short burnTime) {
        this.burnTime = burnTime;
    }

    public boolean update() {
        block.burnTime = burnTime;
        return true;
    }
}
