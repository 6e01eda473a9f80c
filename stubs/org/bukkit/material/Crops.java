/* Stand-in for Bukkit's Crops: the data of a wheat block, read as a CropState. */
package org.bukkit.material;

import org.bukkit.CropState;
import org.bukkit.Material;

public class Crops extends MaterialData {
    public Crops(Material type, byte data) {
        super(type, data);
    }

    public CropState getState() {
        return CropState.values()[getData() & 7];
    }

    public String toString() {
        return getState() + " " + super.toString();
    }
}
