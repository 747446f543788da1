// Stand-in of the Bukkit API, for building and running the plugin here.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
	void updateInventory();

	void setHealth(double health);
}
