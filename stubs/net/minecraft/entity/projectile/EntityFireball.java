/* Stand-in for the game's EntityFireball (net.minecraft.entity.projectile.EntityFireball): the host is not here; called members only. */
package net.minecraft.entity.projectile;

public class EntityFireball extends net.minecraft.entity.Entity {
}
