// Stand-in of the Bukkit API, for building and running the plugin here.
package org.bukkit.plugin;

public interface Plugin {
}
