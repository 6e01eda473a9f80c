/* Stand-in for Bukkit's Material (1.12 names): the constants in use, with their maximum durability. */
package org.bukkit;

/**
 * Only these constants; Bukkit's Material has hundreds more, each with its own id.
 */
public enum Material {
    AIR, DIRT, GRASS, SAND, CACTUS, SUGAR_CANE_BLOCK, CROPS, CARROT, POTATO, MELON_STEM, PUMPKIN_STEM,
    NETHER_WARTS, BEETROOT_BLOCK, COCOA, FURNACE, BURNING_FURNACE, MOB_SPAWNER, STANDING_BANNER,
    DIAMOND, SKULL_ITEM, DIAMOND_SWORD(1561);

    private final short maxDurability;

    Material() {
        this(0);
    }

    Material(int maxDurability) {
        this.maxDurability = (short) maxDurability;
    }

    public short getMaxDurability() {
        return maxDurability;
    }

    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) return material;
        }
        return null;
    }
}
