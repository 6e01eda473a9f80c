/* Stand-in for Bukkit's ItemStack: a type, an amount, the damage taken and the item's meta. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short durability;
    private ItemMeta meta;

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public short getDurability() {
        return durability;
    }

    /**
     * Returns the stored meta itself, unlike Bukkit, which returns a copy that counts only after
     * setItemMeta.
     */
    public ItemMeta getItemMeta() {
        if (meta == null) meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
        return meta;
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        return true;
    }

    public String toString() {
        return "ItemStack{" + type + ":" + durability + " x " + amount + (meta == null ? "" : ", " + meta) + "}";
    }
}
