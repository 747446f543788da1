// Stand-in of the Bukkit API, for building and running the plugin here.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.StandInMeta;

/**
 * Its toString prints type, damage when nonzero, amount and meta, the format the tests compare
 * against.
 */
public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;
	private StandInMeta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	@Deprecated
	public ItemStack(int type) {
		this(Material.getMaterial(type));
	}

	public Material getType() {
		return type;
	}

	@Deprecated
	public int getTypeId() {
		return type.getId();
	}

	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : meta == null ? new StandInMeta() : meta.copy();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : ((StandInMeta) itemMeta).copy();
		return true;
	}

	public String toString() {
		return type + (damage == 0 ? "" : ":" + damage) + " x" + amount + (meta == null ? "" : " " + meta);
	}
}
