/* Stand-in for Bukkit's Location: a point in a world. */
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    private final World world;
    private final int x, y, z;

    /**
     * Whole-number coordinates only, unlike Bukkit's doubles with yaw and pitch.
     */
    public Location(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public Block getBlock() {
        return world.getBlockAt(x, y, z);
    }

    public Chunk getChunk() {
        return new Chunk(x >> 4, z >> 4);
    }
}
