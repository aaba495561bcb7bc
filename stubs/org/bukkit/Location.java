// Stand-in for the Bukkit API, not the real library: only what the plug-in calls.
package org.bukkit;

public class Location {
	private final World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getZ() {
		return z;
	}

	@Override
	public String toString() {
		return world.getName() + " " + x + " " + y + " " + z;
	}
}
