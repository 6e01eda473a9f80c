/* Stand-in for Bukkit's Block: a world's block with its type, its data value and what its tile entity holds. */
package org.bukkit.block;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;

public class Block {
    private final World world;
    private final int x, y, z;
    private Material type = Material.AIR;
    private byte data;
    DyeColor baseColor = DyeColor.WHITE;
    short burnTime;
    EntityType spawnedType = EntityType.PIG;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public byte getData() {
        return data;
    }

    public void setData(byte data) {
        this.data = data;
    }

    public Block getRelative(BlockFace face, int distance) {
        return world.getBlockAt(x + face.modX * distance, y + face.modY * distance, z + face.modZ * distance);
    }

    /**
     * The Banner returned here changes the block at once, unlike Bukkit, whose banner state is a
     * snapshot that reaches the block on update().
     */
    public BlockState getState() {
        switch (type) {
            case STANDING_BANNER:
                return new Banner(this);
            case FURNACE:
            case BURNING_FURNACE:
                return new Furnace(this);
            case MOB_SPAWNER:
                return new CreatureSpawner(this);
            default:
                return new BlockState(this);
        }
    }
}
