/* Stand-in for the game's living entity (net.minecraft.g.k): name, position and health; the host is not here; called members only. */
package net.minecraft.g;

public class k extends net.minecraft.entity.EntityLivingBase {
	public String name = "Entity";
	/** Position. */
	public double bZo, bZp, bZq;
	public float health = 20, maxHealth = 20;

	public String o() { return name; }
	/** Distance to a point. */
	public double q(double x, double y, double z) {
		double dx = bZo - x, dy = bZp - y, dz = bZq - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
	public float WJ() { return health; }
	public float WQ() { return maxHealth; }
}
