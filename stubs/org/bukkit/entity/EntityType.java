/* Stand-in for Bukkit's EntityType: a few types, found by name. */
package org.bukkit.entity;

public enum EntityType {
    PIG, ZOMBIE, CAVE_SPIDER;

    public static EntityType fromName(String name) {
        for (EntityType type : values()) {
            if (type.name().equalsIgnoreCase(name)) return type;
        }
        return null;
    }
}
