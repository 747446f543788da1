// Stand-in of the Bukkit API, for building and running the plugin here.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);
}
