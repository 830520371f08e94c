/* Stand-in for the game's Entity (net.minecraft.entity.Entity): the host is not here; called members only. */
package net.minecraft.entity;

public class Entity {
	private static int nextEntityID;
	private final int entityId = nextEntityID++;

	public int getEntityId() { return entityId; }
}
