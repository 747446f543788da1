// Stand-in of the Bukkit API, for building and running the plugin here.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

/**
 * Declares only a few of Bukkit's Server methods.
 */
public interface Server {
	PluginManager getPluginManager();

	Collection<? extends Player> getOnlinePlayers();

	boolean dispatchCommand(CommandSender sender, String commandLine);

	ConsoleCommandSender getConsoleSender();

	Player getPlayer(String name);

	Inventory createInventory(InventoryHolder owner, int size, String title);

	int broadcastMessage(String message);
}
