/* Stand-in for Bukkit's SkullMeta and its implementation, which keeps the head's skin in the private field profile; no API member sets it. */
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

public class SkullMeta extends ItemMeta {
    private GameProfile profile;
}
