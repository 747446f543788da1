// Stand-in of the Bukkit API, for building and running the plugin here.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * The current item comes only from the top inventory: null for negative slots, AIR for empty ones.
 */
public class InventoryClickEvent extends Event {
	private final InventoryView view;
	private final ItemStack current;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, int slot) {
		this.view = view;
		ItemStack item = slot < 0 ? null : view.getTopInventory().getItem(slot);
		current = slot < 0 ? null : item == null ? new ItemStack(Material.AIR) : item;
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
