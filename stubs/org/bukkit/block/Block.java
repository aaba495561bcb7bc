// Stand-in for the Bukkit API, not the real library: only what the plug-in calls.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	private final Location location;

	public Block(Location location) {
		this.location = location;
	}

	/** The block's corner. */
	public Location getLocation() {
		return location;
	}
}
