/* Stand-in for the Nullable annotation that CraftBukkit ships with jline. */
package org.bukkit.craftbukkit.libs.jline.internal;

public @interface Nullable {
}
