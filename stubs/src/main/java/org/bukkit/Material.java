// Stand-in of the Bukkit API, for building and running the plugin here.
package org.bukkit;

public enum Material {
	AIR(0), TNT(46), IRON_FENCE(101), ENDER_CHEST(130), DIAMOND_SWORD(276), STICK(280), LAVA_BUCKET(327), IRON_DOOR(330),
	COMPASS(345), SHEARS(359), EXP_BOTTLE(384), FIREBALL(385), EMPTY_MAP(395), SKULL_ITEM(397), FIREWORK_CHARGE(402), RECORD_11(2266);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	@Deprecated
	public int getId() {
		return id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
