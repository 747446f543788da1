// Stand-in of the Bukkit API, for building and running the plugin here.
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {
	boolean setOwner(String owner);
}
