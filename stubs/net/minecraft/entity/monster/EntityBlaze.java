/* Stand-in for the game's EntityBlaze (net.minecraft.entity.monster.EntityBlaze): the host is not here; called members only. */
package net.minecraft.entity.monster;

public class EntityBlaze extends net.minecraft.entity.EntityLivingBase {
	public boolean charged;
	public boolean isCharged() { return charged; }
}
