// Stand-in of the Bukkit API, for building and running the plugin here.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	void setItem(int index, ItemStack item);

	ItemStack getItem(int index);

	int getSize();

	String getTitle();

	void clear();
}
