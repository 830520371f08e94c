/* Stand-in for the game's EntityTNTPrimed (net.minecraft.entity.item.EntityTNTPrimed): the host is not here; called members only. */
package net.minecraft.entity.item;

public class EntityTNTPrimed extends net.minecraft.entity.Entity {
}
