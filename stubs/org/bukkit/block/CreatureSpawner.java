/* Stand-in for Bukkit's CreatureSpawner state: as on a 1.12 server, a change reaches the block on update(). */
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner extends BlockState {
    private EntityType spawnedType;

    CreatureSpawner(Block block) {
        super(block);
        spawnedType = block.spawnedType;
    }

    public EntityType getSpawnedType() {
        return spawnedType;
    }

    public void setSpawnedType(EntityType type) {
        spawnedType = type;
    }

    public boolean update() {
        block.spawnedType = spawnedType;
        return true;
    }
}
