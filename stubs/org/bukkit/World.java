/* Stand-in for Bukkit's World: its blocks kept per coordinate, and the set of loaded chunks. */
package org.bukkit;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.block.Block;

public class World {
    private final Map<String, Block> blocks = new HashMap<>();
    private final Set<String> loadedChunks = new HashSet<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
    }

    public void loadChunk(int x, int z) {
        loadedChunks.add(x + "," + z);
    }

    /**
     * Unloads at once and ignores safe, unlike Bukkit, which only queues the chunk for unloading.
     */
    public boolean unloadChunkRequest(int x, int z, boolean safe) {
        return loadedChunks.remove(x + "," + z);
    }

    public boolean isChunkLoaded(int x, int z) {
        return loadedChunks.contains(x + "," + z);
    }
}
