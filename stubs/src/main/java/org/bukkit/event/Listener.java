// Stand-in of the Bukkit API, for building and running the plugin here.
package org.bukkit.event;

public interface Listener {
}
