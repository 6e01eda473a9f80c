/* Stand-in for Bukkit's CropState: the stages of wheat, by data value 0 to 7. */
package org.bukkit;

public enum CropState {
    SEEDED, GERMINATED, VERY_SMALL, SMALL, MEDIUM, TALL, VERY_TALL, RIPE
}
