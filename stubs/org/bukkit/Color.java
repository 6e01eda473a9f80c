/* Stand-in for Bukkit's Color: an RGB colour, written as Bukkit writes it. */
package org.bukkit;

public class Color {
    private final int rgb;

    Color(int rgb) {
        this.rgb = rgb;
    }

    public String toString() {
        return "Color:[rgb0x" + hex(rgb >> 16) + hex(rgb >> 8) + hex(rgb) + "]";
    }

    private static String hex(int component) {
        return Integer.toHexString(component & 0xFF).toUpperCase();
    }
}
