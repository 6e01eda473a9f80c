/* Stand-in for Bukkit's Entity: its UUID and its age in ticks. */
package org.bukkit.entity;

import java.util.UUID;

public class Entity {
    private final UUID uniqueId = UUID.randomUUID();
    private int ticksLived;

    public UUID getUniqueId() {
        return uniqueId;
    }

    public int getTicksLived() {
        return ticksLived;
    }
}
