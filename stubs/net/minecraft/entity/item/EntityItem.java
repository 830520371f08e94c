/* Stand-in for the game's EntityItem (net.minecraft.entity.item.EntityItem): the host is not here; called members only. */
package net.minecraft.entity.item;

public class EntityItem extends net.minecraft.entity.Entity {
}
