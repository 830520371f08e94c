/* Stand-in for the game's EntityLivingBase (net.minecraft.entity.EntityLivingBase): the host is not here; called members only. */
package net.minecraft.entity;

public class EntityLivingBase {
}
