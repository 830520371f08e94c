/* Stand-in for the game's EntityCreeper (net.minecraft.entity.monster.EntityCreeper): the host is not here; called members only. */
package net.minecraft.entity.monster;

public class EntityCreeper extends net.minecraft.entity.EntityLivingBase {
	public float flashIntensity;
	public float getFlashIntensity(float partialTicks) { return flashIntensity; }
}
