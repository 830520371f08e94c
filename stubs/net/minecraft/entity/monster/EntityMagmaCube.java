/* Stand-in for the game's EntityMagmaCube (net.minecraft.entity.monster.EntityMagmaCube): the host is not here; called members only. */
package net.minecraft.entity.monster;

public class EntityMagmaCube extends net.minecraft.entity.EntityLivingBase {
	public float squishFactor;
}
