// Stand-in of a Bukkit server: an inventory with a title and its slots.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * addItem puts each stack whole into the first empty slot, never merging with like stacks as
 * Bukkit does.
 */
public class StandInInventory implements PlayerInventory {
	private final ItemStack[] slots;
	private final String title;

	public StandInInventory(int size, String title) {
		slots = new ItemStack[size];
		this.title = title;
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int slot = 0;
			while (slot < slots.length && slots[slot] != null) {
				slot++;
			}
			if (slot < slots.length) {
				slots[slot] = items[i];
			} else {
				left.put(i, items[i]);
			}
		}
		return left;
	}

	public void setItem(int index, ItemStack item) {
		slots[index] = item;
	}

	public ItemStack getItem(int index) {
		return slots[index];
	}

	public int getSize() {
		return slots.length;
	}

	public String getTitle() {
		return title;
	}

	public void clear() {
		Arrays.fill(slots, null);
	}
}
