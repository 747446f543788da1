// Stand-in of a Bukkit server: an online player, with the permission nodes granted to it.
package standin;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

/**
 * Permissions are only the granted nodes, with no defaults or op. updateInventory does nothing and
 * setHealth only prints, where Bukkit would sync the client or kill at zero.
 */
public class StandInPlayer implements Player {
	final Set<String> permissions = new HashSet<String>();
	private final StandInServer server;
	private final String name;
	private final PlayerInventory inventory = new StandInInventory(36, "Inventory");
	private final Inventory enderChest = new StandInInventory(27, "Ender Chest");
	InventoryView view;

	StandInPlayer(StandInServer server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		server.show("[to " + name + "] " + message);
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public InventoryView openInventory(final Inventory top) {
		server.show("[" + name + " sees] " + top.getTitle() + " (" + top.getSize() + " slots)");
		for (int i = 0; i < top.getSize(); i++) {
			if (top.getItem(i) != null) {
				server.show("  " + i + ": " + top.getItem(i));
			}
		}
		return view = new InventoryView() {
			public Inventory getTopInventory() {
				return top;
			}

			public HumanEntity getPlayer() {
				return StandInPlayer.this;
			}
		};
	}

	public void closeInventory() {
		if (view != null) {
			server.show("[" + name + " closes] " + view.getTopInventory().getTitle());
			view = null;
		}
	}

	public void updateInventory() {
	}

	public void setHealth(double health) {
		server.show("[" + name + "] health " + health);
	}
}
