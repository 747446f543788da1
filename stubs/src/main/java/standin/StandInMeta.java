// Stand-in of a Bukkit server: the item meta that an ItemStack keeps, a skull's too.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.meta.SkullMeta;

/**
 * Every item's meta is also skull meta here, so setOwner works on any item.
 */
public class StandInMeta implements SkullMeta {
	private String displayName;
	private List<String> lore;
	private String owner;

	public StandInMeta copy() {
		StandInMeta copy = new StandInMeta();
		copy.displayName = displayName;
		copy.lore = lore == null ? null : new ArrayList<String>(lore);
		copy.owner = owner;
		return copy;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean hasLore() {
		return lore != null;
	}

	public List<String> getLore() {
		return lore;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	public String toString() {
		return displayName + " " + lore + (owner == null ? "" : " (head of " + owner + ")");
	}
}
