/* Stand-in for the game's Entity (net.minecraft.entity.Entity): the host is not here; called members only. */
package net.minecraft.entity;

public class Entity {
	private static int nextEntityID;
	private final int entityId = nextEntityID++;
	private final DataWatcher dataWatcher = new DataWatcher();
	public double posX;
	public double posY;
	public double posZ;
	public float eyeHeight;
	public int fire;

	public int getEntityId() { return entityId; }
	public float getEyeHeight() { return eyeHeight; }
	public boolean isBurning() { return fire > 0; }
	public DataWatcher getDataWatcher() { return dataWatcher; }
}
