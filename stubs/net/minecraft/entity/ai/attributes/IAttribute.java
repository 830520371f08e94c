/* Stand-in for the game's IAttribute (net.minecraft.entity.ai.attributes.IAttribute): the host is not here; called members only. */
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String getName();
}
